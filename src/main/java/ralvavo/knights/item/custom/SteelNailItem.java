/*
 * A sword that builds a hit combo on its stack, and that can be charged and released to throw
 * itself as a ThrownNailEntity. Each hit doubles the combo up to 16. A throw uses the combo as the
 * projectile's damage, resets it to 1, can tie rope from the inventory to the nail, and removes
 * the sword from a non-creative player's inventory.
 */
package ralvavo.knights.item.custom;

import ralvavo.knights.Enchants.ModEnchantments;
import ralvavo.knights.entity.ModEntities;
import ralvavo.knights.entity.custom.ThrownNailEntity;
import ralvavo.knights.item.util.ItemUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class SteelNailItem extends class_1829 {


    public SteelNailItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {


        super(toolMaterial, attackDamage, attackSpeed, settings);
    }


    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {

        if(!(user instanceof class_1657 playerEntity)) {
            return;
        }

        // A hold shorter than 10 ticks cancels the throw: nothing is spent and no stat is counted.
        int useTicks = this.method_7881(stack) - remainingUseTicks;

        if(useTicks < 10) {
            return;
        }

        if (!world.field_9236) {
            stack.method_7956(1, playerEntity, entity -> entity.method_20236(user.method_6058()));

            ThrownNailEntity nail = new ThrownNailEntity(ModEntities.NAIL, world, stack, user);
            nail.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0f, 2.5F, 1.0f);

            // Hit combo stored on the stack sets the thrown damage
            byte damage = stack.method_7948().method_10571("combo");

            // A stack that was never hit reads a combo of 0 and still throws with damage 1.
            if(damage < 1) {
                damage = 1;
            }

            nail.method_7438(damage);

            // Creative players get the creative pickup rule on the nail and keep the sword.
            if (playerEntity.method_31549().field_7477) {
                nail.field_7572 = class_1665.class_1666.field_7594;
            }

            class_1799 rope = ItemUtil.getItemStack(class_1802.field_8276, playerEntity.method_31548());

            // Rope is used only when the lookup returns something other than the shared
            // empty-stack instance. The second rope flag is true only when the sword has Poking.
            if(rope != class_1799.field_8037) {

                nail.SetRopeStatus(true, class_1890.method_8225(ModEnchantments.POKING, stack) > 0);
                rope.method_7934(1);
            }

            world.method_8649(nail);
            world.method_43129(null, nail, class_3417.field_15001, class_3419.field_15248, 1.0F, 1.0F);
            // The combo resets after the throw, so the next hit raises it to 2. The tag exists
            // here because getOrCreate was called above.
            stack.method_7969().method_10567("combo", (byte) 1);

            if (!playerEntity.method_31549().field_7477) {

                playerEntity.method_31548().method_7378(stack);
            }
        }


        // The use stat is counted on both sides for every throw that passes the 10-tick check.
        playerEntity.method_7259(class_3468.field_15372.method_14956(this));
    }


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));

    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {

        // On the client the hit is only acknowledged; durability and combo change on the server.
        if (attacker.method_37908().field_9236) {
            return true;
        }

        stack.method_7956(1, attacker, (e) -> e.method_20235(class_1304.field_6173));

        // A stack with no tag keeps no combo. Otherwise the combo goes from 0 or 1 to 2, 4, 8 and
        // 16 and then stops, so the byte never goes past 16.
        if (stack.method_7985()) {
            byte combo = stack.method_7969().method_10571("combo");

            if(combo == 0) {
                combo = 1;
            }

            if(combo < 16) {
                stack.method_7969().method_10567("combo", (byte)(combo * 2));
            }
        }


        return true;
    }
}
