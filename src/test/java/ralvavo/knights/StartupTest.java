/*
 * Checks that loading the mod's entrypoints registers, in the knights namespace, its six items,
 * its item group with their order, three enchantments, the NAIL entity type with a renderer
 * factory and the scythe pull receiver.
 */
package ralvavo.knights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Start;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import ralvavo.knights.ModC2SPackages.RegisterC2SPackages;
import ralvavo.knights.entity.ModEntities;
import ralvavo.knights.item.ModItemGroup;

class StartupTest {
    static class_2960 id(String path) {
        return new class_2960("knights", path);
    }

    @Test
    void entrypointsRegisterEverything() throws Exception {
        // load runs the entrypoints only once per JVM, so this passes whether this call or an
        // earlier Host set-up did the loading.
        Start.load();
        for (String item : List.of("ender_scythe", "gold_rusher", "steel_nail", "tempered_obsidian", "seers_eye", "end_stone_shaft")) {
            assertTrue(class_7923.field_41178.method_10235().contains(id(item)), item);
        }
        class_1761 group = ModItemGroup.KNIGHT_WEAPONRY;
        assertTrue(class_1761.GROUPS.contains(group));
        assertEquals(id("knights_mod"), group.id);
        assertEquals("itemgroup.knights", group.displayName.key());
        // The group's entries must come in exactly this order.
        assertEquals(List.of("ender_scythe", "gold_rusher", "steel_nail", "end_stone_shaft", "seers_eye", "tempered_obsidian"),
                group.method_47313().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).path()).toList());
        for (String enchantment : List.of("weighted", "tunneler", "poking")) {
            assertTrue(class_7923.field_41176.method_10235().contains(id(enchantment)), enchantment);
        }
        // The NAIL entity type must be the one registered under compound_arrow.
        assertEquals(ModEntities.NAIL, class_7923.field_41177.method_10223(id("compound_arrow")));
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(ModEntities.NAIL));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(RegisterC2SPackages.SCYTHE_PULL));
    }
}
