// Stand-in for Minecraft's Entity: position, velocity, look and size; it does not move by itself.
package net.minecraft;

public class class_1297 {
    public class_1937 field_6002;
    public double field_5971;
    private final class_4048 dimensions;
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    private float yaw, pitch;
    private boolean removed, noGravity;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.field_6002 = world;
        this.dimensions = type.method_18386();
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public void method_23327(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_33571() {
        // Eye height is 0.85 of the height for every entity here, so a 1.8-high player gets 1.53,
        // where Minecraft gives players 1.62.
        return pos.method_1031(0, dimensions.height() * 0.85, 0);
    }

    /** The look vector from yaw and pitch in degrees. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored: the current yaw and pitch are used, where Minecraft interpolates
        // them between ticks.
        return look(pitch, yaw);
    }

    static class_243 look(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }

    public void method_45319(class_243 v) {
        velocity = velocity.method_1019(v);
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public boolean method_5732() {
        return true;
    }

    public boolean method_5805() {
        return !removed;
    }

    /** isRemoved */
    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public void method_5699(class_1799 stack, float yOffset) {
        // The stack is only recorded in the world's drops, where Minecraft spawns an item entity.
        field_6002.drops.add(stack);
    }

    public void method_5783(class_3417 sound, float volume, float pitch) {
        field_6002.sounds.add(sound);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** hasNoGravity */
    public boolean method_5740() {
        return noGravity;
    }

    public class_238 method_5829() {
        double w = dimensions.width() / 2;
        return new class_238(pos.method_1031(-w, 0, -w), pos.method_1031(w, dimensions.height(), w));
    }

    /**
     * The base tick does nothing here, unlike Minecraft's base entity tick.
     */
    public void method_5773() {
    }

    public void method_5694(class_1657 player) {
    }
}
