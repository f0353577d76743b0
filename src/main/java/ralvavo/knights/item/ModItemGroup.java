/*
 * Builds the mod's one creative inventory tab and keeps it in a static field that ModItems reads
 * when it adds entries. The tab's icon is an Ender Scythe stack, read inside a supplier rather
 * than at build time.
 */
package ralvavo.knights.item;

import ralvavo.knights.KnightsandFights;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ModItemGroup {

    /**
     * Null until registerItemGroup assigns it.
     */
    public static class_1761 KNIGHT_WEAPONRY;

    public static void registerItemGroup() {

        // Must run before ModItems.addItemsToGroup, which registers entry listeners against this field.
        KNIGHT_WEAPONRY = FabricItemGroup.builder(new class_2960(KnightsandFights.MOD_ID, "knights_mod"))
                .method_47321(class_2561.method_43471("itemgroup.knights"))
                .method_47320(() -> new class_1799(ModItems.ENDER_SCYTHE)).method_47324();
    }
}
