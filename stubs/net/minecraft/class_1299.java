// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Built with a null factory, so method_5883 on this type throws NullPointerException.
     */
    public static final class_1299<class_1297> field_6122 = new class_1299<>(null, class_1311.field_17715, new class_4048(0.5f, 0.5f));
    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    /** create */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
