// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8634 = stackingTo(16), field_8276 = stackingTo(64);

    /**
     * Unregistered items with only a stack limit.
     */
    private static class_1792 stackingTo(int maxCount) {
        class_1792.class_1793 settings = new class_1792.class_1793();
        settings.maxCount = maxCount;
        return new class_1792(settings);
    }
}
