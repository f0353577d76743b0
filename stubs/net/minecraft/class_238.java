// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    final double[] min, max;

    public class_238(class_243 a, class_243 b) {
        double[] p = xyz(a), q = xyz(b);
        min = new double[3];
        max = new double[3];
        for (int i = 0; i < 3; i++) {
            min[i] = Math.min(p[i], q[i]);
            max[i] = Math.max(p[i], q[i]);
        }
    }

    static double[] xyz(class_243 v) {
        return new double[] {v.field_1352, v.field_1351, v.field_1350};
    }

    /** Grows the box toward the signs of v. */
    public class_238 method_18804(class_243 v) {
        double[] d = xyz(v);
        return new class_238(new class_243(min[0] + Math.min(d[0], 0), min[1] + Math.min(d[1], 0), min[2] + Math.min(d[2], 0)),
                new class_243(max[0] + Math.max(d[0], 0), max[1] + Math.max(d[1], 0), max[2] + Math.max(d[2], 0)));
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(new class_243(min[0] - x, min[1] - y, min[2] - z), new class_243(max[0] + x, max[1] + y, max[2] + z));
    }

    /** intersects */
    public boolean method_994(class_238 o) {
        for (int i = 0; i < 3; i++) {
            // Boxes that only touch count as intersecting here, while Minecraft's intersects needs
            // strict overlap.
            if (max[i] < o.min[i] || o.max[i] < min[i]) return false;
        }
        return true;
    }

    /** raycast: where the segment enters the box (the start when it lies inside). */
    public Optional<class_243> method_992(class_243 start, class_243 end) {
        double[] s = xyz(start), d = xyz(end.method_1020(start));
        double near = 0, far = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < min[i] || s[i] > max[i]) return Optional.empty();
                continue;
            }
            double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
            if (near > far) return Optional.empty();
        }
        return Optional.of(start.method_1019(end.method_1020(start).method_1021(near)));
    }
}
