/*
 * A pickaxe that mines normally, and can also be held down to charge and released to tunnel. The
 * charge time, scaled by Efficiency, becomes a budget that breakBlocks spends on block hardness
 * along the look ray, breaking blocks one after another until the budget or the reach runs out.
 * With Tunneller, a second row one block lower is cut as well. Every release sets a 40-tick
 * cooldown.
 */
package ralvavo.knights.item.custom;

import ralvavo.knights.Enchants.ModEnchantments;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class GoldRushPickaxe extends class_1810 {

    public GoldRushPickaxe(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Blocks with zero hardness cost no durability and everything else costs 1. A tool that
        // breaks plays the main-hand break effect.
        if (!world.field_9236 && state.method_26214(world, pos) != 0.0f) {
            stack.method_7956(1, miner, (p) -> {
                p.method_20235(class_1304.field_6173);
            });
        }
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);//gets the stack in the hand the player is using
        user.method_6019(hand);//starts charging this hand
        return class_1271.method_22428(itemStack);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Gives a practically unlimited hold time. onStoppedUsing subtracts the ticks left from
        // this value to get how long the button was held.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {

        if (user instanceof class_1657) {
            float budget = method_7881(stack) - remainingUseTicks;

            // Charge time, boosted by Efficiency, is the hardness budget for breaking blocks
            budget = budget * ((1 + 0.5f * class_1890.method_8225(class_1893.field_9131, stack)) / 15f);



            // Without Efficiency, 30 ticks give budget = 30 / 15 = 2. Efficiency 2 doubles that to 4.
            breakBlocks(user.method_33571(), user.method_33571().method_1019(user.method_5828(0.5f).method_1021(64d)), world, user, stack, budget);

            if (class_1890.method_8225(ModEnchantments.TUNNELLER, stack) > 0) {
                // The budget is passed by value, so the lower row starts with the same full budget
                // as the first row, not with what the first row left over.
                breakBlocks(user.method_33571().method_1023(0,1,0), user.method_33571().method_1023(0,1,0).method_1019(user.method_5828(0.5f).method_1021(64d)), world, user, stack, budget);
            }

            ((class_1657)user).method_7357().method_7906(this, 40);

        }
    }

    private void breakBlocks(class_243 start, class_243 end, class_1937 world, class_1309 user, class_1799 stack, float budget) {

        class_239 hitResult = user.method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));

        // The budget also caps the range: the loop ends at a block hit farther from the user's
        // feet than the remaining budget. With a budget of 4, only blocks within 4 blocks can
        // break.
        while (hitResult.method_17783() == class_239.class_240.field_1332 && budget > hitResult.method_17784().method_1020(user.method_19538()).method_1033()) {

            class_3965 blockHitResult = (class_3965) hitResult;

            class_2338 blockpos = blockHitResult.method_17777();

            class_2680 blockState = world.method_8320(blockpos);
            class_2586 blockEntity = blockState.method_31709() ? world.method_8321(blockpos) : null;

            // The loop stops at a block with negative hardness (unbreakable) or with hardness not
            // strictly below the remaining budget. For example, with a budget of 4, a hardness-1.5
            // block at distance 2 breaks and leaves 2.5. A second such block at distance 3 then
            // fails the range test above.
            if (!((budget - blockState.method_26214(world, blockpos) > 0) && (blockState.method_26214(world, blockpos) >= 0))) {
                break;
            } else {
                budget -= blockState.method_26214(world, blockpos);

                if (!world.field_9236) {

                    // Drops are produced here, using the block entity read before removal. The
                    // block is then set to air, and the following break call asks for no drops.
                    class_2248.method_9511(blockState, world, blockpos, blockEntity, user, user.method_5998(user.method_6058()));
                    world.method_8652(blockpos, class_2246.field_10124.method_9564(), 3);
                    world.method_22352(blockpos, false);

                    // Each broken block costs 4 durability, and the active hand's break effect
                    // plays if the tool breaks.
                    stack.method_7956(4, user, (p) -> {
                        p.method_20236(user.method_6058());
                    });

                } else {
                    // The client removes the block locally too, so it runs the same loop as the
                    // server.
                    world.method_22352(blockpos, false);
                }
            }
            // The ray is cast again from the same start. The broken block is gone, so the ray now
            // reaches the block behind it. Each pass removes one block or exits, so the loop ends.
            hitResult = user.method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));
        }
    }
}
