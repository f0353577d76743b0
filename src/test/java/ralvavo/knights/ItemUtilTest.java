/*
 * Tests ItemUtil's hitscan helpers on a server world. HitscanAttack damages and pushes the
 * entities along a ray up to a pierce count and returns the last hit with the number of entities
 * hit, countEntitiesHit walks the same ray without touching them, and HitscanVisual spawns
 * particles along a segment.
 */
package ralvavo.knights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import ralvavo.knights.item.ModItems;
import ralvavo.knights.item.util.ItemUtil;
import ralvavo.knights.item.util.ItemUtil.HitscanResult;

/** Three targets in a line before a wall, shot from the player's eye along +z. */
class ItemUtilTest {
    final class_1937 world = new class_1937(false);
    final class_1657 player = Host.player(world, ModItems.ENDER_SCYTHE);
    final List<class_1309> targets = List.of(Host.target(world, 5.5), Host.target(world, 8.5), Host.target(world, 11.5));
    /**
     * The ray starts at the eye at z = 0.5 and ends 20 blocks on, so it passes targets 5, 8 and 11
     * blocks away and reaches the wall at z = 15.
     */
    final class_243 start = player.method_33571(), end = start.method_1031(0, 0, 20);

    ItemUtilTest() {
        Host.block(world, Host.STONE, 1, 15);
    }

    List<Float> health() {
        return targets.stream().map(class_1309::method_6032).toList();
    }

    @Test
    void hitscanAttackPiercesDamagesAndCoolsDown() {
        // With 0 pierces no entity is hit and the result is the wall's block hit.
        HitscanResult none = ItemUtil.HitscanAttack(player, 5, 20, 0, start, end);
        assertEquals(List.of(20f, 20f, 20f), health());
        assertTrue(none.finalHit() instanceof class_3965 && none.entitiesHit() == 0);

        // Two pierces stop on the second target; the 5 is the damage each takes, 20 down to 15
        // health.
        HitscanResult two = ItemUtil.HitscanAttack(player, 5, 20, 2, start, end);
        assertEquals(List.of(15f, 15f, 20f), health());
        assertEquals(targets.get(1), ((class_3966) two.finalHit()).method_17782());
        assertEquals(2, two.entitiesHit());
        // Each hit target is pushed toward the shooter by 0.15 per block of distance: 5 blocks
        // give -0.75 and 8 give -1.2.
        assertEquals(0.15 * -5, targets.get(0).method_18798().field_1350, 1e-9);
        assertEquals(0.15 * -8, targets.get(1).method_18798().field_1350, 1e-9);
        assertTrue(player.method_7357().method_7904(ModItems.ENDER_SCYTHE));
    }

    @Test
    void piercesLeftOverGiveTheBlockHitWithoutCooldown() {
        // Four pierces outlast the three targets, so the result is the block at z = 15, and no
        // cooldown is set, unlike the shot that ended on a target.
        HitscanResult result = ItemUtil.HitscanAttack(player, 5, 20, 4, start, end);
        assertEquals(List.of(15f, 15f, 15f), health());
        assertEquals(15, ((class_3965) result.finalHit()).method_17777().z());
        assertEquals(3, result.entitiesHit());
        assertFalse(player.method_7357().method_7904(ModItems.ENDER_SCYTHE));
    }

    @Test
    void countEntitiesHitLeavesTargetsUntouched() {
        // Three pierces end on the third target, yet no health or velocity changes.
        HitscanResult result = ItemUtil.countEntitiesHit(player, 20, 3, start, end);
        assertEquals(targets.get(2), ((class_3966) result.finalHit()).method_17782());
        assertEquals(3, result.entitiesHit());
        assertEquals(List.of(20f, 20f, 20f), health());
        assertTrue(targets.stream().allMatch(t -> t.method_18798().method_1033() == 0));
    }

    @Test
    void hitscanVisualPutsSevenParticlesAtEachInnerPoint() {
        ItemUtil.HitscanVisual(world, start, start.method_1031(0, 0, 5.7), class_2398.field_11214);
        // Over 5.7 blocks the inner points lie 1 to 4 blocks out with 7 particles each, the last
        // (index 27) 4 blocks on; a 1.9-block segment has no inner point and adds none.
        assertEquals(4 * 7, world.particles.size());
        assertEquals(start.field_1350 + 4, world.particles.get(27).pos().field_1350, 1e-9);
        ItemUtil.HitscanVisual(world, start, start.method_1031(0, 0, 1.9), class_2398.field_11214);
        assertEquals(4 * 7, world.particles.size());
    }
}
