// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    /**
     * Numbers only; Minecraft's compound also holds strings, lists and compounds.
     */
    private final Map<String, Number> values = new HashMap<>();

    public byte method_10571(String key) {
        return values.getOrDefault(key, 0).byteValue();
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.getOrDefault(key, 0).intValue();
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    /** copy */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
