/*
 * Drives the ENDER_SCYTHE through a paired client and server world, each with its own player
 * holding it, with client packets delivered to the server player's receiver through
 * ClientPlayNetworking.connection. Helpers put pearls in slot 1 of both inventories, set one stone
 * block 20 blocks ahead in both worlds, and use the scythe on the client first, then optionally on
 * the server. The tests cover a shot at a target, a hook into the wall and the pull after it, the
 * hook marker's timing, and the no-pearl and gliding cases.
 */
package ralvavo.knights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;
import ralvavo.knights.item.ModItems;

/** The scythe's use runs on the client world, then on the server world, as in single player. */
class EnderScytheTest {
    final class_1937 client = new class_1937(true), server = new class_1937(false);
    final class_1657 clientPlayer = Host.player(client, ModItems.ENDER_SCYTHE), serverPlayer = Host.player(server, ModItems.ENDER_SCYTHE);

    EnderScytheTest() {
        // The field is static and shared, so every new test instance repoints it at its own server
        // player before any use sends a packet.
        ClientPlayNetworking.connection = new class_3244(new MinecraftServer(), (class_3222) serverPlayer);
    }

    void pearls(int count) {
        clientPlayer.method_31548().method_5447(1, new class_1799(class_1802.field_8634, count));
        serverPlayer.method_31548().method_5447(1, new class_1799(class_1802.field_8634, count));
    }

    void wall() {
        // One stone block at y = 1, z = 20 in each world, for the client's shot to hook.
        Host.block(client, Host.STONE, 1, 20);
        Host.block(server, Host.STONE, 1, 20);
    }

    void use(boolean onServerToo) {
        // Client first, then server; use(false) leaves the server world alone except for packets
        // the client sends through the connection.
        ModItems.ENDER_SCYTHE.method_7836(client, clientPlayer, class_1268.field_5808);
        if (onServerToo) ModItems.ENDER_SCYTHE.method_7836(server, serverPlayer, class_1268.field_5808);
    }

    int pearlsLeft(class_1657 player) {
        return player.method_31548().method_5438(1).method_7947();
    }

    @Test
    void shotAtATargetDamagesAndPullsItOnTheServer() {
        pearls(16);
        Host.target(client, 10.5);
        class_1309 target = Host.target(server, 10.5);
        use(true);
        // Only the server shot does harm: health falls by 7, from 20 to 13, the target is pulled
        // 1.5 back toward the player, and one pearl is spent there while the client keeps all 16.
        assertEquals(13, target.method_6032());
        assertEquals(-1.5, target.method_18798().field_1350, 1e-9);
        assertEquals(15, pearlsLeft(serverPlayer));
        assertEquals(16, pearlsLeft(clientPlayer));
        assertTrue(client.sounds.contains(class_3417.field_14706));
        // The trail runs 9.8 blocks from the eye to the hit; 7 particles at each of its 8 inner
        // points make 56.
        assertEquals(8 * 7, client.particles.size(), "a trail of 9.8 blocks");
        assertTrue(clientPlayer.method_7357().method_7904(ModItems.ENDER_SCYTHE));
    }

    @Test
    void hookThenPullPushesThePlayerAndChargesTheServer() {
        pearls(16);
        wall();
        // Only the server sees this target, so its shot hits it while the client's hooks the wall.
        class_1309 target = Host.target(server, 10.5);
        use(true);
        assertTrue(client.sounds.contains(class_3417.field_24063));
        assertEquals(15, pearlsLeft(serverPlayer));
        // The second use pulls on the hook, pushing the client player 0.153 up and 1.95 along +z
        // toward the wall.
        use(true);
        class_243 push = clientPlayer.method_18798();
        assertEquals(0.153, push.field_1351, 1e-6);
        assertEquals(1.95, push.field_1350, 1e-6);
        // The pull packet's pearl; the server's own use of the pull does not shoot.
        assertEquals(14, pearlsLeft(serverPlayer));
        assertEquals(13, target.method_6032());
        // After the server's shot and the pull, the server's stack carries 4 damage (method_7919).
        assertEquals(4, serverPlayer.method_5998(class_1268.field_5808).method_7919());
        class_1796 cooldowns = clientPlayer.method_7357();
        // Counted from the second use, 39 ticks leave the scythe cooling and the 40th clears it,
        // so the cooldown lasts exactly 25 + 15 ticks.
        for (int tick = 1; tick < 25 + 15; tick++) cooldowns.method_7903();
        assertTrue(cooldowns.method_7904(ModItems.ENDER_SCYTHE));
        cooldowns.method_7903();
        assertFalse(cooldowns.method_7904(ModItems.ENDER_SCYTHE));
    }

    @Test
    void hookMarkerCountsDownThenWarnsAndDisarms() {
        pearls(16);
        wall();
        use(true);
        // After 63 ticks the hook marker has given 160 (20 × 8) field_11207 particles and played
        // field_15210 three times; 7 more ticks add neither, so it is disarmed by tick 70.
        Host.tick(client, 63);
        assertEquals(20 * 8, client.particles.stream().filter(p -> p.type() == class_2398.field_11207).count());
        assertEquals(3, Collections.frequency(client.sounds, class_3417.field_15210));
        Host.tick(client, 7);
        assertEquals(20 * 8, client.particles.stream().filter(p -> p.type() == class_2398.field_11207).count());
        assertEquals(3, Collections.frequency(client.sounds, class_3417.field_15210));
    }

    @Test
    void noPearlDoesNothingAndGlidingKeepsTheHookThenBrakes() {
        // Without pearls the use does nothing on either side: no sound, particle or cooldown.
        use(true);
        assertTrue(client.sounds.isEmpty() && server.sounds.isEmpty() && client.particles.isEmpty());
        assertFalse(clientPlayer.method_7357().method_7904(ModItems.ENDER_SCYTHE));

        pearls(16);
        wall();
        use(true);
        clientPlayer.fallFlying = true;
        // While gliding, a client-only use neither pulls nor drops the hook, so the next use
        // without gliding still has a hook to pull.
        use(false);
        assertEquals(0, clientPlayer.method_18798().method_1033());
        clientPlayer.fallFlying = false;
        use(false);
        double pushed = clientPlayer.method_18798().method_1033();
        assertTrue(pushed > 1.9);
        clientPlayer.fallFlying = true;
        // Gliding brakes the push: over 16 ticks the speed is scaled by 0.9 fifteen times.
        Host.tick(client, 16);
        assertEquals(pushed * Math.pow(0.9, 15), clientPlayer.method_18798().method_1033(), 1e-9);
    }
}
