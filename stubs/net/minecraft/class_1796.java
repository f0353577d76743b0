// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();

    /** set: ticks left and the full length. */
    public void method_7906(class_1792 item, int ticks) {
        cooldowns.put(item, new int[] {ticks, ticks});
    }

    public float method_7905(class_1792 item, float partialTicks) {
        int[] c = cooldowns.get(item);
        return c == null ? 0 : c[0] / (float) c[1];
    }

    public boolean method_7904(class_1792 item) {
        return method_7905(item, 0) > 0;
    }

    /** update: one tick. */
    public void method_7903() {
        cooldowns.values().removeIf(c -> --c[0] <= 0);
    }
}
