// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 implements class_2394 { field_11214, field_11207 }
