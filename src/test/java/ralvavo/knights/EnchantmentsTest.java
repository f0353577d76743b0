/*
 * Checks the mod's enchantments on a server world: WEIGHTED on the GOLD_RUSHER adds damage and a
 * push to an attack, and each of the three enchantments accepts exactly one of the mod's three
 * items.
 */
package ralvavo.knights;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import ralvavo.knights.Enchants.ModEnchantments;
import ralvavo.knights.item.ModItems;

class EnchantmentsTest {
    @Test
    void weightedAddsDamageAndPushesTheTargetAway() {
        class_1937 world = new class_1937(false);
        class_1657 player = Host.player(world, ModItems.GOLD_RUSHER);
        class_1309 plain = Host.target(world, 2.5), weighted = Host.target(world, 2.5);
        // The plain target is hit before the enchantment is added, so the two health values differ
        // only by WEIGHTED at level 3.
        player.method_7324(plain);
        player.method_5998(class_1268.field_5808).method_7978(ModEnchantments.WEIGHTED, 3);
        player.method_7324(weighted);
        // Level 3 adds 7.5 damage and a push of 0.1 upward and 3 / 12 = 0.25 along +z, away from
        // the player at z = 0.5, while the plain hit pushes nothing.
        assertEquals(7.5f, plain.method_6032() - weighted.method_6032(), 1e-6);
        class_243 push = weighted.method_18798();
        assertEquals(0.1, push.field_1351, 1e-6);
        assertEquals(3 / 12.0, push.field_1350, 1e-6);
        assertEquals(0, plain.method_18798().method_1033());
    }

    @Test
    void eachEnchantmentAcceptsOnlyItsItem() {
        List<class_1792> items = List.of(ModItems.GOLD_RUSHER, ModItems.STEEL_NAIL, ModItems.ENDER_SCYTHE);
        for (class_1887 enchantment : List.of(ModEnchantments.WEIGHTED, ModEnchantments.TUNNELLER, ModEnchantments.POKING)) {
            // POKING belongs to the STEEL_NAIL, and WEIGHTED and TUNNELLER both belong to the
            // GOLD_RUSHER; every other pairing must be refused on a fresh stack.
            class_1792 accepted = enchantment == ModEnchantments.POKING ? ModItems.STEEL_NAIL : ModItems.GOLD_RUSHER;
            for (class_1792 item : items) {
                assertEquals(item == accepted, enchantment.method_8192(new class_1799(item)), enchantment + " on " + item);
            }
        }
        assertEquals(3, ModEnchantments.WEIGHTED.method_8183());
    }
}
