/*
 * Three tool materials, each fixing a durability and an attack damage in its constant; method_8025
 * returns the durability and method_8028 the damage, unchanged, to whatever reads class_1832.
 */
package ralvavo.knights.item;

import net.minecraft.class_1832;

public enum ModToolMaterials implements class_1832 {
    ENDER(1561, 3.0F),
    PICKAXE(2031, 4.0F),
    STEEL(750, 2.0F);

    private final int itemDurability;
    private final float attackDamage;

    ModToolMaterials(int itemDurability, float attackDamage) {
        this.itemDurability = itemDurability;
        this.attackDamage = attackDamage;
    }

    @Override
    public int method_8025() {
        return this.itemDurability;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }
}
