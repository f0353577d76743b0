// Stand-in for Minecraft's Block: a hardness and one state.
package net.minecraft;

public class class_2248 {
    final float hardness;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(float hardness) {
        this.hardness = hardness;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /** dropStacks: records the state as dropped in the world. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        world.drops.add(state);
    }
}
