/*
 * Tests the GOLD_RUSHER's charged dig along +z: a use is held for some ticks and then released,
 * and the charge becomes a budget spent on the blocks in front. Rows of stone with bedrock at z =
 * 6 measure how far it reached on the server, where it costs damage and leaves drops, and on the
 * client, where it does neither. Further checks cover the TUNNELLER row below and method_7879 on
 * single blocks.
 */
package ralvavo.knights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralvavo.knights.Host.BEDROCK;
import static ralvavo.knights.Host.STONE;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import ralvavo.knights.Enchants.ModEnchantments;
import ralvavo.knights.item.ModItems;

class GoldRusherTest {
    final class_1937 world = new class_1937(false);
    final class_1657 player = Host.player(world, ModItems.GOLD_RUSHER);
    final class_1799 pickaxe = player.method_5998(class_1268.field_5808);

    /** Stone from z = 2 to 5 in row y, bedrock at z = 6, stone again at z = 7. */
    void row(class_1937 world, int y) {
        for (int z = 2; z <= 7; z++) Host.block(world, z == 6 ? BEDROCK : STONE, y, z);
    }

    int stoneLeft(class_1937 world, int y) {
        int left = 0;
        // A block counts while its hardness is stone's 1.5; bedrock (-1) never counts, so an
        // untouched row gives 5.
        for (int z = 2; z <= 7; z++) left += world.method_8320(new class_2338(0, y, z)).method_26214(world, null) == 1.5f ? 1 : 0;
        return left;
    }

    void charge(class_1657 player, int ticks) {
        // Use, wait, release: the budget depends on the ticks between method_7836 and method_6075.
        ModItems.GOLD_RUSHER.method_7836(player.method_37908(), player, class_1268.field_5808);
        Host.tick(player.method_37908(), ticks);
        player.method_6075();
    }

    @Test
    void releaseBreaksWithinTheBudgetAndStopsAtUnbreakable() {
        row(world, 1);
        charge(player, 30);
        assertEquals(5, stoneLeft(world, 1), "a budget of 2 does not reach the first block");
        charge(player, 60);
        assertEquals(4, stoneLeft(world, 1), "a budget of 4 pays for one block");
        assertTrue(player.method_7357().method_7904(ModItems.GOLD_RUSHER));
        charge(player, 300);
        // 300 ticks break the remaining stones up to the bedrock, leaving only the stone at z = 7
        // behind it.
        assertEquals(1, stoneLeft(world, 1), "the bedrock stops it");
        // Four stones broken over the three releases leave the pickaxe with 16 damage and the
        // world with four drops.
        assertEquals(16, pickaxe.method_7919());
        assertEquals(4, world.drops.size());
    }

    @Test
    void tunnellerBreaksARowBelowWithItsOwnBudget() {
        pickaxe.method_7978(ModEnchantments.TUNNELLER, 1);
        pickaxe.method_7978(class_1893.field_9131, 2);
        row(world, 1);
        row(world, 0);
        // With both enchantments a 60-tick charge breaks three stones in each row, where the bare
        // pickaxe broke one, and the row at y = 0 is cut as deep as the row in front.
        charge(player, 60);
        assertEquals(2, stoneLeft(world, 1));
        assertEquals(2, stoneLeft(world, 0));
    }

    @Test
    void clientBreaksWithoutCostAndPostMineCostsOnlyForHardBlocks() {
        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = Host.player(client, ModItems.GOLD_RUSHER);
        row(client, 1);
        charge(clientPlayer, 300);
        assertEquals(1, stoneLeft(client, 1));
        assertEquals(0, clientPlayer.method_5998(class_1268.field_5808).method_7919());
        assertTrue(client.drops.isEmpty());

        // method_7879 on the server: stone, hardness 1.5, adds one damage, and the hardness-0
        // block adds none.
        ModItems.GOLD_RUSHER.method_7879(pickaxe, world, STONE.method_9564(), new class_2338(0, 1, 2), player);
        ModItems.GOLD_RUSHER.method_7879(pickaxe, world, new class_2248(0).method_9564(), new class_2338(0, 1, 3), player);
        assertEquals(1, pickaxe.method_7919());
    }
}
