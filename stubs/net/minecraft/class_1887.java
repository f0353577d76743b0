// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public class class_1887 {
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
    }

    public float method_8196(int level, class_1310 group) {
        return 0;
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        // This always returns true, while Minecraft checks the enchantment's target.
        return true;
    }

    public enum class_1888 { field_9088 }
}
