/*
 * Defines the scythe_pull channel under MOD_ID. Once registerC2SPackets runs, every packet on that
 * channel goes to ScytheStackCostC2S.receive, which moves its work onto the server thread.
 */
package ralvavo.knights.ModC2SPackages;

import ralvavo.knights.KnightsandFights;
import ralvavo.knights.ModC2SPackages.custom.ScytheStackCostC2S;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class RegisterC2SPackages {

    public static final class_2960 SCYTHE_PULL = new class_2960(KnightsandFights.MOD_ID, "scythe_pull");

    public static void registerC2SPackets(){
        ServerPlayNetworking.registerGlobalReceiver(SCYTHE_PULL, ScytheStackCostC2S::receive);
    }
}
