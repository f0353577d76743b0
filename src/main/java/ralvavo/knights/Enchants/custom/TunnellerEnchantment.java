/*
 * Passes its constructor arguments straight to class_1887, and overrides method_8192 so it returns
 * true only for GoldRushPickaxe stacks, the same check WeightedEnchantment uses.
 */
package ralvavo.knights.Enchants.custom;

import ralvavo.knights.item.custom.GoldRushPickaxe;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class TunnellerEnchantment extends class_1887 {
    public TunnellerEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes) {
        super(weight, target, slotTypes);
    }

    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof GoldRushPickaxe;
    }
}
