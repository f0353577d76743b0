/*
 * A class_1665 projectile holding a stack, which damages class_1309 hits on the server and, once
 * SetRopeStatus marks it roped, is drawn back toward its owner. method_5773 runs this pull before
 * the superclass tick and removes the nail if the owner is not method_5805. stuckCount and
 * canDamage, set by hits and by the tick, choose between calling method_7433(true) and switching
 * to method_5875(true) with method_7433(false).
 */
package ralvavo.knights.entity.custom;

import ralvavo.knights.item.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

public class ThrownNailEntity extends class_1665{
    private class_1799 thrownItemStack;
    private boolean dealtDamage;
    private boolean canDamage = false;
    public int returnTimer;
    /**
     * Starts at -1, which already counts as run out, so a roped nail that has not hit its owner
     * goes straight to the canDamage branch; an owner hit and field_7576 above 4 both set it to
     * 10.
     */
    public byte stuckCount = -1;
    private boolean isRoped = false;

    public ThrownNailEntity(final class_1299<? extends class_1665> entityType, final class_1937 world){
        super(entityType, world);
        this.thrownItemStack = new class_1799(ModItems.STEEL_NAIL);
    }

    public ThrownNailEntity(final class_1299<? extends class_1665> type, final class_1937 world, final class_1799 stack, final class_1309 owner){
        super(type, owner, world);
        this.thrownItemStack = stack;
    }

    @Override
    protected class_1799 method_7445() {
        return this.thrownItemStack.method_7972();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        // The superclass method_7454 is never called, so hitting an entity that is neither the
        // owner nor a class_1309 does nothing here.
        if (entity == this.method_24921()) {
            this.method_7433(true);
            this.stuckCount = 10;
        } else if (entity instanceof class_1309 && !this.method_37908().field_9236) {
            entity.method_5643(entity.method_48923().method_48799(this, this.method_24921()), (float) this.method_7448());
        }
    }

    @Override
    public void method_5694(class_1657 player) {
        if (this.field_6002.field_9236  || (!this.field_7588 && !this.method_7441()) || this.field_7574 > 0) {
            return;
        }

        if (this.method_34713(player)) {
            player.method_6103(this, 1);
            this.method_31472();
        }
    }
    public void SetRopeStatus(boolean isroped, boolean pokes){
        this.isRoped = isroped;
        this.canDamage = pokes;
    }

    protected boolean method_34713(class_1657 player) {
        return super.method_34713(player) || this.method_7441() && this.method_34714(player) && player.method_31548().method_7394(this.method_7445());
    }


    @Override
    public void method_5773() {
        // This repeats on every tick while field_7576 stays above 4, so stuckCount is reset to 10
        // each time and only counts down after that; dealtDamage is never cleared.
        if(this.field_7576 > 4) {
            this.dealtDamage = true;
            this.stuckCount = 10;
            this.method_18800(0.0, 0.0, 0.0);
        }
        class_1297 entity = method_24921();

        if ((this.dealtDamage || this.method_7441()) && entity!= null && isRoped) {
            // An owner that is not method_5805 ends the pull: on the server, if field_7572 equals
            // field_7593, the stack is dropped, and the entity is removed either way.
            if (!method_24921().method_5805()) {
                if (!this.field_6002.field_9236 && this.field_7572 == class_1665.class_1666.field_7593) {
                    this.method_5699(this.method_7445(), 0.1F);
                }

                this.method_31472();
            } else {
                if(this.stuckCount > 0 ) {
                    this.method_7433(true);
                    this.stuckCount -= 1;
                } else if (this.canDamage) {
                    this.method_5875(true);
                    this.method_7433(false);
                }

                class_243 vec3d = entity.method_33571().method_1020(this.method_19538());
                this.method_23327(this.method_23317(), this.method_23318() + vec3d.field_1351 * 0.015, this.method_23321());

                if (this.field_6002.field_9236) {
                    this.field_5971 = this.method_23318();
                }

                double pullSpeed = 0.05;
                // Keeps 95% of the old velocity and adds 0.05 toward the owner, so a steady pull
                // approaches 0.05/(1-0.95) = 1.0 per tick.
                this.method_18799(this.method_18798().method_1021(0.95).method_1019(vec3d.method_1029().method_1021(pullSpeed)));

                // returnTimer is only incremented just below, so the sound plays on the first pull
                // tick alone.
                if (this.returnTimer == 0) {
                    this.method_5783(class_3417.field_14698, 10.0F, 1.0F);
                }

                ++this.returnTimer;

            }
        }


        super.method_5773();
    }

}
