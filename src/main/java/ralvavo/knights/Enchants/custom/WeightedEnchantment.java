/*
 * A class_1887 for GoldRushPickaxe stacks. Its method_8189 first passes 0.1 on y to the target's
 * method_5762, then passes method_45319 a vector from user to target whose length grows with
 * level.
 */
package ralvavo.knights.Enchants.custom;

import ralvavo.knights.item.custom.GoldRushPickaxe;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_243;

public class WeightedEnchantment extends class_1887 {
    public WeightedEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304[] slotTypes) {
        super(weight, target, slotTypes);
    }

    @Override
    public float method_8196(int level, class_1310 group) {
        // Scales linearly, so level 1 gives 2.5 and level 3 gives 7.5; the group argument is
        // ignored.
        return level * 2.5f;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        target.method_5762(0.0D, (double)0.1F, 0.0D);
        // The user-to-target difference is normalised, then scaled by level/12 in double
        // arithmetic, so level 3 gives a vector of length 0.25.
        class_243 vec3d = target.method_19538().method_1020(user.method_19538()).method_1029().method_1021(level / 12.0D);
        target.method_45319(vec3d);
    }

    @Override
    public int method_8183() {
        return 3;
    }

    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof GoldRushPickaxe;
    }

}
