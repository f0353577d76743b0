package ralvavo.knights.ModC2SPackages.custom;

import ralvavo.knights.item.util.ItemUtil;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class ScytheStackCostC2S {

    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler,
                               class_2540 buf, PacketSender responseSender) {

        server.execute(() -> {
            class_1799 stack = ItemUtil.getItemStack(class_1802.field_8634, player.method_31548());
            // Marks the held scythe, so the server's use for this same click does not shoot.
            player.method_5998(player.method_6058()).method_7948().method_10567("pulled", (byte) 1);
            player.method_5998(player.method_6058()).method_7956(4, player, (livingEntity) -> {
                livingEntity.method_20236(player.method_6058());
            });
            stack.method_7934(1);
        });





        // this is called by the player on the server

    }

}
