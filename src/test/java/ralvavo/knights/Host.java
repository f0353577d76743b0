package ralvavo.knights;

import example.Start;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_4048;

/** Sets up what the game would have in place: the loaded mod, players, targets and blocks. */
final class Host {
    static final class_1299<class_1309> TARGET = new class_1299<>(null, class_1311.field_17715, new class_4048(0.6f, 1.8f));
    static final class_2248 STONE = new class_2248(1.5f), BEDROCK = new class_2248(-1);

    static {
        try {
            Start.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A player at (0.5, 0, 0.5) looking along +z with the item in its selected slot; a server player on a server world. */
    static class_1657 player(class_1937 world, class_1792 item) {
        class_1657 player = world.field_9236 ? new class_1657(world) : new class_3222(world);
        player.method_23327(0.5, 0, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(item));
        world.method_8649(player);
        return player;
    }

    static class_1309 target(class_1937 world, double z) {
        class_1309 target = new class_1309(TARGET, world);
        target.method_23327(0.5, 0, z);
        world.method_8649(target);
        return target;
    }

    static void block(class_1937 world, class_2248 block, int y, int z) {
        world.method_8652(new class_2338(0, y, z), block.method_9564(), 3);
    }

    static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }
}
