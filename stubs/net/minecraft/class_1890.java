// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static float method_8218(class_1799 stack, class_1310 group) {
        float bonus = 0;
        for (var entry : stack.enchantments.entrySet()) bonus += entry.getKey().method_8196(entry.getValue(), group);
        return bonus;
    }
}
