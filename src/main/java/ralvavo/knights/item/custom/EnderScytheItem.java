/*
 * A hitscan scythe that spends an ammo item from the inventory. Right-click traces a ray up to 128
 * blocks from the eyes. It strikes and drags back the nearest entity in reach, or hooks the block
 * it hits. A second right-click while hooked launches the player toward the hook on the client and
 * asks the server to charge the pull. The hook state lives in fields of the item object that use
 * and inventoryTick share: use arms the hook, inventoryTick shows particles and disarms it when
 * the hold time runs out, and a pull disarms it at once.
 */
package ralvavo.knights.item.custom;

import ralvavo.knights.ModC2SPackages.RegisterC2SPackages;
import ralvavo.knights.item.util.ItemUtil;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3966;

public class EnderScytheItem extends class_1829 {

    /**
     * Holds the hit position of the last hooked block, where an armed pull heads.
     */
    private class_243 hookPoint;
    /**
     * Set only on the client, from a block hook until a pull or until the hold time runs out.
     * While it is true, the next use pulls instead of shooting.
     */
    private boolean canpull;
    /**
     * inventoryTick counts this down from 60 while hooked and resets it once it reaches -2.
     */
    private byte holdTicksLeft;
    /**
     * Set to 15 by a pull and spent one tick at a time by the gliding brake in inventoryTick.
     */
    private byte glideBrakeTicks = 0;


    public EnderScytheItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
        hookPoint = new class_243(0d, 0d, 0d);
        canpull = false;
        holdTicksLeft = 60;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        class_1799 stack = user.method_5998(hand);

        class_243 particleVec = new class_243(0,0,0);
        boolean particle = false;

        if (canpull && world.field_9236) {

            // Already hooked onto a block: pull the player towards the hook point
            world.method_43128(user, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_24065, class_3419.field_15248, 1F, 1);


            particleVec = hookPoint;

            // The push is a tenth of the offset to the hook, so a hook 30 blocks away gives a
            // velocity of length 3.
            class_243 direction = hookPoint.method_1020(user.method_19538()).method_1021(0.1d);

            // While gliding there is no pull: only a 20-tick cooldown is set, and canpull stays
            // true, so the hook remains armed.
            if (user.method_6128()) {
                user.method_7357().method_7906(this, 20);
                return class_1271.method_29237(stack, true);
            }

            user.method_45319(direction);

            // The server side charges the pull: durability and one item, in ScytheStackCostC2S.
            ClientPlayNetworking.send(RegisterC2SPackages.SCYTHE_PULL, PacketByteBufs.create());

            glideBrakeTicks = 15;
            canpull = false;
            holdTicksLeft = 60;
            // The cast truncates the length before the multiplication, so the cooldown grows in
            // steps of 15. A push of length 2.5 becomes 2, giving 25 + 30 = 55 ticks.
            user.method_7357().method_7906(this, 25 + (int) direction.method_1033() * 15);

        } else if (!world.field_9236 && stack.method_7948().method_10571("pulled") == 1) {

            // The client pulled with this click and ScytheStackCostC2S charged it, so the server
            // does not shoot.
            stack.method_7948().method_10567("pulled", (byte) 0);

        } else {

            // With no ammo in the inventory the click does nothing except return success.
            class_1799 ammostack = ItemUtil.getItemStack(class_1802.field_8634, user.method_31548());

            if (!(ammostack.method_7960())) {

                class_243 start = user.method_33571();
                // The ray stops at the first block outline it meets. The entity search below ends
                // at that same point, so walls block entity hits.
                class_243 end = user.method_33571().method_1019(user.method_5828(0.5f).method_1021(128d));


                class_239 hitResult = user.method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));


                class_243 direction = hitResult.method_17784().method_1020(start).method_1029();


                class_238 box = new class_238(start.method_1023(-1,-1,-1), start.method_1031(1,1,1)).method_18804(direction.method_1021(128)).method_1009(1.0D, 1.0D, 1.0D);

                // 16384 is 128 squared, which matches the 128-block reach, because this search
                // compares squared distances.
                class_3966 entityhit = class_1675.method_18075(user, start, hitResult.method_17784(), box, (e) -> e.method_5732(), 16384.0D);

                if (entityhit != null) {
                    class_1297 entity = entityhit.method_17782();
                    // Damage, drag and ammo use happen only on the server. The client branch only
                    // plays the sound, draws the trail and sets the cooldown, and it runs for any
                    // entity hit, living or not.
                    if (entity instanceof class_1309 && !world.field_9236) {

                        world.method_43128(user, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14706, class_3419.field_15248, 1F, 1);

                        particleVec = entityhit.method_17784();
                        particle = true;

                        entity.method_5643(entity.method_48923().method_48802(user), 7);
                        // Drags the target by 0.15 of its offset to the user, so a target 10
                        // blocks away gets a velocity of length 1.5.
                        entity.method_45319(user.method_19538().method_1020(entity.method_19538()).method_1021(0.15d));
                        ammostack.method_7934(1);


                    } else if (world.field_9236) {

                        world.method_43128(user, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14706, class_3419.field_15248, 1F, 1);

                        particleVec = entityhit.method_17784();
                        particle = true;

                        user.method_7357().method_7906(this, 20);

                    }


                } else {




                    // Both sides record the hook point, but only the client arms the hook, and
                    // only the server takes one ammo.
                    if (hitResult.method_17783() == class_239.class_240.field_1332) {


                        hookPoint = hitResult.method_17784();

                        if (world.field_9236) {

                            canpull = true;
                            holdTicksLeft = 60;
                            particle = true;
                            particleVec = hookPoint;

                            world.method_43128(user, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_24063, class_3419.field_15248, 1F, 1);

                        } else {
                            ammostack.method_7934(1);
                        }

                    }
                }
            }
        }


        // The trail runs from the user's feet position to particleVec. A pull sets particleVec but
        // not the flag, so no trail is drawn for a pull.
        if (particle) {
            ItemUtil.HitscanVisual(user.method_37908(), user.method_19538(), particleVec, class_2398.field_11214);
        }
        return class_1271.method_29237(stack, true);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {


        // All hook timing runs on the client, and only while a player carries the scythe, because
        // canpull is set only there.
        if (entity instanceof class_1657 && world.field_9236) {

            if (canpull) {
                if (holdTicksLeft > 0) {

                    // On every third tick of the countdown (60, 57, … 3), eight particles leave
                    // the hook, one toward each corner of a small box: ±0.1414 sideways and ±0.2
                    // vertically.
                    if (holdTicksLeft%3 == 0) {

                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, 0.1414f,0.2d, 0.1414d);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, -0.1414f,0.2d, 0.1414d);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, -0.1414f,0.2d, -0.1414f);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, 0.1414f,0.2d, -0.1414f);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, 0.1414f,-0.2d, 0.1414f);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, -0.1414f,-0.2d, 0.1414f);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, -0.1414f,-0.2d, -0.1414f);
                        world.method_17452(class_2398.field_11207, true,hookPoint.field_1352,hookPoint.field_1351, hookPoint.field_1350, 0.1414f,-0.2d, -0.1414f);

                    }

                } else {

                    // The sound plays on three ticks, at 0, -1 and -2. At -2 the hook disarms, and
                    // the decrement below leaves the counter at 59 until the next hook sets it to
                    // 60.
                    world.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_15210, class_3419.field_15248, 3F, 1F, false);

                    if (holdTicksLeft == -2) {
                        holdTicksLeft = 60;
                        canpull = false;
                    }
                }
                holdTicksLeft--;
            }

            // Brake the player a little after a pull while gliding
            if (((class_1657) entity).method_6128() && ((class_1657) entity).method_7357().method_7905(this, 0.0F) > 0.0F) {
                if (glideBrakeTicks > 0) {
                    entity.method_45319(entity.method_18798().method_1021(-0.1));
                    glideBrakeTicks--;
                }
            }
        }
    }

}
