// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

/**
 * This stub keeps only the value and no result kind such as pass or success, unlike Minecraft.
 */
public class class_1271<T> {
    public final T value;

    class_1271(T value) {
        this.value = value;
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(value);
    }

    /**
     * swingHand is ignored here, while Minecraft picks the success or consume result from it.
     */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(value);
    }
}
