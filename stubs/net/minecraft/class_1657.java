// Stand-in for Minecraft's PlayerEntity: its main hand is the inventory's selected slot.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = new class_1299<>(null, class_1311.field_17715, new class_4048(0.6f, 1.8f));
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    private final class_1656 abilities = new class_1656();
    public final Map<Object, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7259(Object stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(inventory.field_7545) : super.method_5998(hand);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.method_5447(inventory.field_7545, stack);
        else super.method_6122(hand, stack);
    }

    /** attack: the held tool's damage and its enchantments' bonus, then the item's and enchantments' hooks. */
    public void method_7324(class_1297 target) {
        class_1799 stack = method_5998(class_1268.field_5808);
        float damage = (stack.method_7909() instanceof class_1831 tool ? tool.attackDamage : 1) + class_1890.method_8218(stack, class_1310.field_6290);
        // This stub applies no attack cooldown, critical hits, knockback or sweep, unlike
        // Minecraft.
        if (target.method_5643(method_48923().method_48802(this), damage)) {
            if (target instanceof class_1309 living) stack.method_7909().method_7873(stack, living, this);
            stack.enchantments.forEach((enchantment, level) -> enchantment.method_8189(this, target, level));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            // Only the 36 main slots get inventoryTick here, while Minecraft also ticks the armor
            // and offhand slots.
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, slot, slot == inventory.field_7545);
        }
    }
}
