// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    /**
     * Main slots only, while Minecraft's player inventory adds armor and offhand slots for 41 in
     * all.
     */
    private final class_1799[] slots = new class_1799[36];
    public int field_7545;

    class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return slots.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    /** setStack */
    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    /** Merges into a stack of the same item with room, else takes the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : slots) {
            // A stack merges only when all of it fits, while Minecraft also fills partial stacks
            // and places the rest.
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909() && slot.method_7947() + stack.method_7947() <= stack.method_7909().maxCount) {
                slot.method_7934(-stack.method_7947());
                stack.method_7934(stack.method_7947());
                return true;
            }
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack.method_7972();
                stack.method_7934(stack.method_7947());
                return true;
            }
        }
        return false;
    }

    public void method_7378(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == stack) slots[i] = class_1799.field_8037;
        }
    }
}
