/*
 * Tests the STEEL_NAIL on a server world: melee hits build a combo kept in the stack's tag, and a
 * use held at least 10 ticks and then released throws a ThrownNailEntity carrying the combo as
 * damage. The thrown nail returns, drops or is picked up depending on a rope stack in slot 1,
 * creative mode and its owner's death.
 */
package ralvavo.knights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import ralvavo.knights.entity.ModEntities;
import ralvavo.knights.entity.custom.ThrownNailEntity;
import ralvavo.knights.item.ModItems;
import ralvavo.knights.item.util.ItemUtil;

class SteelNailTest {
    final class_1937 world = new class_1937(false);
    final class_1657 player = Host.player(world, ModItems.STEEL_NAIL);
    final class_1799 nail = player.method_5998(class_1268.field_5808);

    ThrownNailEntity hold(int ticks) {
        ModItems.STEEL_NAIL.method_7836(world, player, class_1268.field_5808);
        Host.tick(world, ticks);
        player.method_6075();
        // Gives the first ThrownNailEntity in the world, or null when the hold threw nothing; a
        // nail left from an earlier throw would be found first.
        return (ThrownNailEntity) world.entities.stream().filter(e -> e instanceof ThrownNailEntity).findFirst().orElse(null);
    }

    boolean nailInInventory() {
        return !ItemUtil.getItemStack(ModItems.STEEL_NAIL, player.method_31548()).method_7960();
    }

    @Test
    void hitsDoubleTheComboUpTo16() {
        // The combo doubles per hit from 1 (2, 4, 8, 16) and stays at 16, while each hit adds one
        // damage, 5 in all.
        for (int combo : new int[] {2, 4, 8, 16, 16}) {
            player.method_7324(new class_1309(Host.TARGET, world));
            assertEquals(combo, nail.method_7969().method_10571("combo"));
        }
        assertEquals(5, nail.method_7919());
    }

    @Test
    void throwHitsATargetWithTheCombosDamage() {
        for (int hit = 0; hit < 3; hit++) player.method_7324(new class_1309(Host.TARGET, world));
        class_1309 target = Host.target(world, 5.5);
        ThrownNailEntity thrown = hold(10);
        // Three hits made the combo 8, which becomes the thrown damage; the throw moves 2.5 per
        // tick, adds one damage (4 with the hits) and resets the combo to 1.
        assertEquals(2.5, thrown.method_18798().method_1033(), 1e-6);
        assertEquals(8, thrown.method_7448());
        assertEquals(4, nail.method_7919());
        assertEquals(1, nail.method_7969().method_10571("combo"));
        assertTrue(world.sounds.contains(class_3417.field_15001));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(ModItems.STEEL_NAIL)));
        assertFalse(nailInInventory());
        Host.tick(world, 2);
        // The target 5 blocks away is reached within 2 ticks at 2.5 per tick and loses 8 of its 20
        // health.
        assertEquals(12, target.method_6032());
    }

    @Test
    void ropedNailReturnsToItsOwner() {
        Host.block(world, Host.STONE, 1, 10);
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8276, 2));
        ThrownNailEntity thrown = hold(10);
        // Throwing with rope in slot 1 uses one of its two items.
        assertEquals(1, player.method_31548().method_5438(1).method_7947());
        Host.tick(world, 5);
        // Five ticks stick the nail in the stone at z = 10; within 60 more it is back in the
        // inventory and gone from the world.
        assertTrue(thrown.field_7588);
        Host.tick(world, 60);
        assertTrue(nailInInventory());
        assertFalse(world.entities.contains(thrown));

        thrown = hold(10);
        Host.tick(world, 5);
        // Killing the owner while the nail is stuck removes the entity and leaves one drop in
        // place of a return.
        player.method_5643(player.method_48923().method_48802(player), 100);
        Host.tick(world, 10);
        assertFalse(world.entities.contains(thrown));
        assertEquals(1, world.drops.size());
    }

    @Test
    void shortHoldCreativeAndUnropedNails() {
        // A 9-tick hold throws nothing, so 10 is the least that does.
        assertEquals(null, hold(9));
        assertTrue(nailInInventory());

        player.method_31549().field_7477 = true;
        ThrownNailEntity thrown = hold(10);
        // In creative the thrown nail gets pickup mode field_7594, and the stack stays in the
        // inventory with no damage.
        assertEquals(class_1665.class_1666.field_7594, thrown.field_7572);
        assertTrue(nailInInventory());
        assertEquals(0, nail.method_7919());
        // Discarded so that the next hold finds its own nail rather than this one.
        thrown.method_31472();

        player.method_31549().field_7477 = false;
        Host.block(world, Host.STONE, 1, 10);
        thrown = hold(10);
        Host.tick(world, 100);
        assertTrue(thrown.field_7588);
        assertFalse(nailInInventory());
        // Without rope the nail stays stuck after 100 ticks and only comes back once the player
        // stands beside it at z = 9.5.
        player.method_23327(0.5, 0, 9.5);
        Host.tick(world, 1);
        assertTrue(nailInInventory());
    }

    @Test
    void nailMadeByItsEntityTypeIsPickedUpAsASteelNail() {
        player.method_31548().method_7378(nail);
        ThrownNailEntity loaded = new ThrownNailEntity(ModEntities.NAIL, world);
        // Made through the entity type rather than a throw, with no stack given, yet picking it up
        // still yields a STEEL_NAIL.
        loaded.field_7572 = class_1665.class_1666.field_7593;
        loaded.field_7588 = true;
        loaded.method_23327(0.5, 0, 0.5);
        world.method_8649(loaded);
        Host.tick(world, 1);
        assertTrue(nailInInventory());
    }
}
