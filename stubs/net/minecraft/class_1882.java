// Stand-in for Minecraft's DamageEnchantment, only named by the example mixin.
package net.minecraft;

public class class_1882 {
}
