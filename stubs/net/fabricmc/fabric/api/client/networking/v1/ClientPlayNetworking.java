// Stand-in for Fabric API's ClientPlayNetworking: hands a packet to the server receiver of the open connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3244;

public class ClientPlayNetworking {
    /** The connection the host opened. */
    public static class_3244 connection;

    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.RECEIVERS.get(channel).receive(connection.server, connection.player, connection, buf, null);
    }
}
