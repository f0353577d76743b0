// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 { field_14698, field_15001, field_14706, field_15210, field_24063, field_24065 }
