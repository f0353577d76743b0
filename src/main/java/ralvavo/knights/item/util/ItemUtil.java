/*
 * Helpers for item code: finding a stack in an inventory by item, drawing a particle line between
 * two points, and tracing a piercing hitscan. HitscanAttack and countEntitiesHit run the same
 * trace. HitscanAttack also calls method_5643 and method_45319 on each collected entity, while
 * countEntitiesHit only reports how many were collected. Both return a HitscanResult or null.
 */
package ralvavo.knights.item.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ItemUtil {
    /**
     * Scans slots 0 to method_5439()-1 and returns the first stack whose item is the same instance
     * as item; when no slot matches it returns class_1799.field_8037.
     */
    public static class_1799 getItemStack(class_1792 item, class_1263 inventory){
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).method_7909() == item) {
                return inventory.method_5438(i);
            }
        }
        return class_1799.field_8037;
    }

    public static void HitscanVisual(class_1937 world, class_243 start, class_243 end, class_2394 types){
        class_243 direction = end.method_1020(start);
        class_243 ndirection = direction.method_1029();
        // Steps one unit at a time along the normalized direction, from 1 up to the floored length
        // minus one, so neither endpoint gets particles; a length of 5.7 floors to 5 and gives
        // points 1 to 4.
        for (int i = 1; i < class_3532.method_15357(direction.method_1033()); i++){
            class_243 point = start.method_1019(ndirection.method_1021(i));
            // Seven particles per point: six with 0.1 on one signed axis and one with all zeros.
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, 0d, .1d, 0d);
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, .1d, 0d, 0d);
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, 0d, 0d, .1d);
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, -.1d, 0d, 0d);
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, 0d, -.1d, 0d);
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, 0d, 0d, -.1d);
            world.method_8406(types, point.field_1352, point.field_1351, point.field_1350, 0d, 0d, 0d);
        }
    }

    public static HitscanResult HitscanAttack(class_1657 user, float damage, int range, int piercingamount, class_243 start, class_243 end){

        class_1937 world = user.method_37908();
        List<class_1297> entities = new ArrayList<>();
        class_243 direction = end.method_1020(start).method_1029();
        // The block trace covers the whole start-to-end segment and runs once, before piercing
        // moves start and end.
        class_3965 blockhit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1347, user));
        // Search box: a 2-unit cube around start, stretched by range along the direction, then
        // grown by 1 on each axis.
        class_238 box = new class_238(start.method_1023(-1d, -1d, -1d), start.method_1031(1d, 1d, 1d)).method_18804(direction.method_1021(range)).method_1009(1d, 1d, 1d);
        class_3966 lastEntityhit = null;
        boolean piercingqualifier = true;
        while (piercingqualifier){
            // The filter skips entities already collected, so each pass can return the next one
            // along the segment.
            class_3966 entityhit = class_1675.method_18075(user, start, end, box, (e -> !entities.contains(e) && e.method_5732()), (range * range));
            if (entityhit == null){
                break;
            }
            // Continues only while the hit type differs from field_1333 and charges remain; with
            // piercingamount 0 at entry no entity is ever added to entities.
            piercingqualifier = entityhit.method_17783() != class_239.class_240.field_1333 && piercingamount > 0;
            if (entityhit.method_17783() != class_239.class_240.field_1333) {
                lastEntityhit = entityhit;
            }

            if (piercingqualifier) {
                piercingamount = piercingamount - 1;
                // The next search starts at this hit point; when the last charge is spent, end is
                // moved here too, so the segment shrinks to a point.
                start = entityhit.method_17784();
                if (piercingamount == 0){
                    end = entityhit.method_17784();
                }
                entities.add(entityhit.method_17782());
            }
        }

        for (int i = 0; i < entities.size(); i++){
            class_1297 entity = entities.get(i);
            // Each collected entity gets method_5643 with a source built from user and the damage,
            // then method_45319 with the entity-to-user vector scaled by 0.15.
            entity.method_5643(entity.method_48923().method_48802(user), damage);
            entity.method_45319(user.method_19538().method_1020(entity.method_19538()).method_1021(0.15d));
        }

        // The block hit wins when nothing was collected or charges remain; otherwise the last
        // entity hit is returned after method_7906 is called on the held item with 60.
        if (blockhit != null && (!(entities.size() > 0) || piercingamount != 0)){
            return new HitscanResult(blockhit, direction, entities.size());
        }
        else if (entities.size() > 0 && lastEntityhit != null) {
            user.method_7357().method_7906(user.method_5998(user.method_6058()).method_7909(), 60);
            return new HitscanResult(lastEntityhit, direction, entities.size());
        }
        else {
            return null;
        }
    }

    /**
     * Same trace and return rules as HitscanAttack, including the method_7906 call, but nothing is
     * applied to the collected entities.
     */
    public static HitscanResult countEntitiesHit(class_1657 user, int range, int piercingamount, class_243 start, class_243 end){

        class_1937 world = user.method_37908();
        List<class_1297> entities = new ArrayList<>();
        class_243 direction = end.method_1020(start).method_1029();
        class_3965 blockhit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1347, user));
        class_238 box = new class_238(start.method_1023(-1d, -1d, -1d), start.method_1031(1d, 1d, 1d)).method_18804(direction.method_1021(range)).method_1009(1d, 1d, 1d);
        class_3966 lastEntityhit = null;
        boolean piercingqualifier = true;
        while (piercingqualifier){
            class_3966 entityhit = class_1675.method_18075(user, start, end, box, (entity -> !entities.contains(entity) && entity.method_5732()), (range * range));
            if (entityhit == null){
                break;
            }
            piercingqualifier = entityhit.method_17783() != class_239.class_240.field_1333 && piercingamount > 0;
            if (entityhit.method_17783() != class_239.class_240.field_1333) {
                lastEntityhit = entityhit;
            }

            if (piercingqualifier) {
                piercingamount = piercingamount - 1;
                start = entityhit.method_17784();
                if (piercingamount == 0){
                    end = entityhit.method_17784();
                }
                entities.add(entityhit.method_17782());
            }
        }

        if (blockhit != null && (!(entities.size() > 0) || piercingamount != 0)){
            return new HitscanResult(blockhit, direction, entities.size());
        }
        else if (entities.size() > 0 && lastEntityhit != null) {
            user.method_7357().method_7906(user.method_5998(user.method_6058()).method_7909(), 60);
            return new HitscanResult(lastEntityhit, direction, entities.size());
        }
        else {
            return null;
        }
    }

    /**
     * finalHit is the block hit or the last entity hit; entitiesHit counts only entities added
     * while piercing.
     */
    public record HitscanResult(class_239 finalHit, class_243 dir, int entitiesHit) {}
}
