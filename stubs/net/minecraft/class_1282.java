// Stand-in for Minecraft's DamageSource: what dealt it and who.
package net.minecraft;

public record class_1282(String name, class_1297 source, class_1297 attacker) {
}
