// Stand-in for Minecraft's PersistentProjectileEntity: flies, sticks in blocks, hits entities, is picked up.
package net.minecraft;

/**
 * Player collision is not overridden here, so touching a player never picks the projectile up,
 * unlike Minecraft; method_34713 runs only when called directly.
 */
public abstract class class_1665 extends class_1297 {
    public boolean field_7588;
    public int field_7576, field_7574;
    public class_1666 field_7572 = class_1666.field_7592;
    private class_1297 owner;
    private boolean noClip, leftOwner;
    private double damage = 2;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        this.owner = owner;
        class_243 eye = owner.method_33571();
        method_23327(eye.field_1352, eye.field_1351, eye.field_1350);
        if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public boolean method_34714(class_1297 entity) {
        return entity != null && entity == owner;
    }

    /** Along the shooter's look at that speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // The shooter's velocity, roll and divergence are ignored, while Minecraft adds the
        // shooter's motion and a random spread.
        method_18799(look(pitch, yaw).method_1021(speed));
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return damage;
    }

    public boolean method_7441() {
        return noClip;
    }

    public void method_7433(boolean noClip) {
        this.noClip = noClip;
    }

    protected abstract class_1799 method_7445();

    protected void method_7454(class_3966 hit) {
    }

    protected boolean method_34713(class_1657 player) {
        return switch (field_7572) {
            case field_7593 -> player.method_31548().method_7394(method_7445());
            case field_7594 -> player.method_31549().field_7477;
            default -> false;
        };
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7574 > 0) field_7574--;
        if (field_7588 && !noClip) {
            field_7576++;
            return;
        }
        field_7576 = 0;
        field_7588 = false;
        leftOwner = leftOwner || owner == null || !owner.method_5829().method_994(method_5829());
        class_243 start = method_19538(), velocity = method_18798(), end = start.method_1019(velocity);
        if (!noClip) {
            class_3965 block = field_6002.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
            if (block.method_17783() == class_239.class_240.field_1332) {
                class_243 at = block.method_17784();
                method_23327(at.field_1352, at.field_1351, at.field_1350);
                method_18800(0, 0, 0);
                field_7588 = true;
                field_7574 = 7;
                return;
            }
            class_3966 hit = class_1675.method_18075(this, start, end, method_5829().method_18804(velocity).method_1009(1, 1, 1),
                    entity -> leftOwner || entity != owner, Math.pow(velocity.method_1033(), 2));
            if (hit != null) method_7454(hit);
        }
        method_23327(end.field_1352, end.field_1351, end.field_1350);
        // Drag stays 0.99 even in water, where Minecraft uses a stronger water drag.
        velocity = velocity.method_1021(0.99);
        method_18799(method_5740() || noClip ? velocity : velocity.method_1023(0, 0.05, 0));
    }

    public enum class_1666 { field_7592, field_7593, field_7594 }
}
