// Stand-in for Minecraft's LivingEntity: health, hands, item use and the hurt cooldown.
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20, lastDamage;
    private int hurtCooldown, useTimeLeft;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeStack;
    public boolean fallFlying;
    public class_1282 lastDamageSource;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** For 10 ticks after a hurt only the part above the last damage counts. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805() || hurtCooldown > 0 && amount <= lastDamage) return false;
        health -= hurtCooldown > 0 ? amount - lastDamage : amount;
        hurtCooldown = hurtCooldown > 0 ? hurtCooldown : 10;
        lastDamage = amount;
        lastDamageSource = source;
        return true;
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        activeStack = method_5998(hand);
        useTimeLeft = activeStack.method_7909().method_7881(activeStack);
    }

    public void method_6075() {
        if (activeStack != null) {
            activeStack.method_7909().method_7840(activeStack, method_37908(), this, useTimeLeft);
        }
        activeStack = null;
    }

    public boolean method_6128() {
        return fallFlying;
    }

    /**
     * Swinging, equipment break status and pickup do nothing in this stub.
     */
    public void method_20236(class_1268 hand) {
    }

    public void method_20235(class_1304 slot) {
    }

    public void method_6103(class_1297 item, int count) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (hurtCooldown > 0) hurtCooldown--;
        // This only counts down: unlike Minecraft, no per-tick use runs and use never finishes by
        // itself at zero.
        if (activeStack != null) useTimeLeft--;
    }
}
