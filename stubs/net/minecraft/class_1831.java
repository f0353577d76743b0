// Stand-in for Minecraft's ToolItem, with the attack damage of swords and mining tools.
package net.minecraft;

public class class_1831 extends class_1792 {
    final float attackDamage;

    public class_1831(class_1832 material, int attackDamage, class_1792.class_1793 settings) {
        super(settings);
        if (maxDamage == 0) maxDamage = material.method_8025();
        this.attackDamage = attackDamage + material.method_8028();
    }
}
