// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public class class_1675 {
    /** The nearest other entity in the box that passes the predicate and whose box the segment crosses. */
    public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxDistanceSq) {
        class_3966 nearest = null;
        double nearestSq = maxDistanceSq;
        for (class_1297 other : entity.method_37908().entities) {
            if (other == entity || !other.method_5829().method_994(box) || !predicate.test(other)) continue;
            Optional<class_243> hit = other.method_5829().method_992(start, end);
            double distanceSq = hit.isPresent() ? Math.pow(hit.get().method_1020(start).method_1033(), 2) : Double.POSITIVE_INFINITY;
            if (distanceSq < nearestSq) {
                nearest = new class_3966(other, hit.get());
                nearestSq = distanceSq;
            }
        }
        return nearest;
    }
}
