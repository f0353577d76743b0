// Stand-in for Minecraft's ItemGroup with its Builder and Entries; a built group is registered.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public static final List<class_1761> GROUPS = new ArrayList<>();
    public final class_2960 id;
    public final class_2561 displayName;

    private class_1761(class_2960 id, class_2561 displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /** getDisplayStacks: runs the entry listeners in order. */
    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(this).listeners.forEach(l -> l.modifyEntries(item -> stacks.add(new class_1799(item))));
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    public static class class_7913 {
        private final class_2960 id;
        private class_2561 displayName;

        public class_7913(class_2960 id) {
            this.id = id;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            // The icon supplier is dropped here, while Minecraft's builder keeps it as the group's
            // icon.
            return this;
        }

        public class_1761 method_47324() {
            class_1761 group = new class_1761(id, displayName);
            // Minecraft's build does not register the group, but this stub adds each built group
            // to GROUPS.
            GROUPS.add(group);
            return group;
        }
    }
}
