// Stand-in for Minecraft's Enchantments.
package net.minecraft;

public class class_1893 {
    /**
     * Never registered, unlike Minecraft's.
     */
    public static final class_1887 field_9131 = new class_1887(class_1887.class_1888.field_9088, class_1886.field_9078, new class_1304[] {class_1304.field_6173});
}
