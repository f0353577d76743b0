// Stand-in for Minecraft's World: blocks in a map, entities in a list, sounds, particles and drops recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>(), drops = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public record Particle(class_2394 type, class_243 pos) {
    }

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        // This always returns null, so no block entity exists in this stub.
        return null;
    }

    /**
     * flags are ignored, and no neighbor updates or change listeners run, unlike Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // The state is only recorded as dropped, while Minecraft spawns the block's item stacks.
        if (drop) drops.add(state);
        return blocks.remove(pos) != null;
    }

    /** Walks the cells from start to end and returns the first block, hit where the segment enters it. */
    public class_3965 method_17742(class_3959 context) {
        // Each non-air block counts as a full cube, and the context's shape and fluid options are
        // ignored, unlike Minecraft's outline-based raycast.
        class_243 segment = context.end.method_1020(context.start);
        double[] s = class_238.xyz(context.start), d = class_238.xyz(segment);
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = class_3532.method_15357(s[i]);
            step[i] = (int) Math.signum(d[i]);
            delta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d[i]);
            next[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : (step[i] > 0 ? cell[i] + 1 - s[i] : s[i] - cell[i]) * delta[i];
        }
        double t = 0;
        while (true) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            if (!method_8320(pos).method_26215()) {
                return new class_3965(context.start.method_1019(segment.method_1021(t)), class_239.class_240.field_1332, pos);
            }
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            if (next[a] > 1) break;
            t = next[a];
            cell[a] += step[a];
            next[a] += delta[a];
        }
        class_243 end = context.end;
        return new class_3965(end, class_239.class_240.field_1333, new class_2338(class_3532.method_15357(end.field_1352), class_3532.method_15357(end.field_1351), class_3532.method_15357(end.field_1350)));
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8486(double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(type, new class_243(x, y, z)));
    }

    public void method_17452(class_2394 type, boolean alwaysSpawn, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(type, x, y, z, vx, vy, vz);
    }

    /** One world tick: each entity ticks once, the discarded ones go, then what touches a player meets it. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
        for (class_1297 entity : entities) {
            for (class_1297 player : entities) {
                if (player instanceof class_1657 p && entity != p && !entity.method_31481() && entity.method_5829().method_994(p.method_5829())) {
                    entity.method_5694(p);
                }
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
