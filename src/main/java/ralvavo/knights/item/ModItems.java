/*
 * Registers the mod's three tools and three ingredient items in the game's item registry under the
 * mod id, and adds all six to the Knights tab. Registration happens in the static field
 * initializers, so it runs once, when the class is first loaded. Calling registerModItems loads
 * the class, logs, and calls addItemsToGroup, which hangs one entry listener per item on the tab.
 */
package ralvavo.knights.item;

import ralvavo.knights.KnightsandFights;
import ralvavo.knights.item.custom.EnderScytheItem;
import ralvavo.knights.item.custom.GoldRushPickaxe;
import ralvavo.knights.item.custom.SteelNailItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    /*  Tools and Weapons  */
    public static final class_1792 ENDER_SCYTHE = registerItem("ender_scythe", new EnderScytheItem(ModToolMaterials.ENDER, 7, -2.9F, new FabricItemSettings().maxCount(1)));
    public static final class_1792 GOLD_RUSHER = registerItem("gold_rusher", new GoldRushPickaxe(ModToolMaterials.PICKAXE, 8, -3.3F, new FabricItemSettings().maxCount(1)));

    public static final class_1792 STEEL_NAIL = registerItem("steel_nail", new SteelNailItem(ModToolMaterials.STEEL, 6, -2.2F, new FabricItemSettings().maxCount(1).fireproof()));

    /*  Ingredients  */
    public static final class_1792 TEMPERED_OBSIDIAN = registerItem("tempered_obsidian", new class_1792(new FabricItemSettings().fireproof()));
    public static final class_1792 SEERS_EYE = registerItem("seers_eye", new class_1792(new FabricItemSettings().maxCount(16)));
    public static final class_1792 END_STONE_SHAFT = registerItem("end_stone_shaft", new class_1792(new FabricItemSettings()));

    /**
     * Each name becomes the path of an id in the MOD_ID namespace, for example "steel_nail". The
     * registered item is returned, so each static field holds the registered instance directly.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(KnightsandFights.MOD_ID, name), item);
    }

    /**
     * The tab lists the items in the order these calls register their listeners: tools first, then
     * ingredients.
     */
    public static void addItemsToGroup() {
        addToGroup(ModItemGroup.KNIGHT_WEAPONRY, ENDER_SCYTHE);
        addToGroup(ModItemGroup.KNIGHT_WEAPONRY, GOLD_RUSHER);
        addToGroup(ModItemGroup.KNIGHT_WEAPONRY, STEEL_NAIL);

        addToGroup(ModItemGroup.KNIGHT_WEAPONRY, END_STONE_SHAFT);
        addToGroup(ModItemGroup.KNIGHT_WEAPONRY, SEERS_EYE);
        addToGroup(ModItemGroup.KNIGHT_WEAPONRY, TEMPERED_OBSIDIAN);
    }

    /**
     * Each call adds a separate listener to the tab's modify-entries event, and that listener
     * appends the item when the tab's contents are built. A second call for the same item adds a
     * second listener.
     */
    private static void addToGroup(class_1761 group, class_1792 item) {

        ItemGroupEvents.modifyEntriesEvent(group).register(entries -> entries.method_45421(item));
    }

    /**
     * Touching ModItems here is what runs the registry calls in the field initializers, and that
     * happens before any item is added to the tab.
     */
    public static void registerModItems() {
        KnightsandFights.LOGGER.info("Registering Scroll Items" + KnightsandFights.MOD_ID);
        addItemsToGroup();
    }
}
