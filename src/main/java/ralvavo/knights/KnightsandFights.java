/*
 * Common entry point: onInitialize registers the item group, the scythe_pull receiver, items,
 * enchantments and entities in that order, then logs.
 */
package ralvavo.knights;

import ralvavo.knights.Enchants.ModEnchantments;
import ralvavo.knights.ModC2SPackages.RegisterC2SPackages;
import ralvavo.knights.entity.ModEntities;
import ralvavo.knights.item.ModItemGroup;
import ralvavo.knights.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KnightsandFights implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("knights");
	/**
	 * Namespace of every class_2960 the mod builds, including registry names, the scythe_pull
	 * channel and the nail texture path.
	 */
	public static String MOD_ID = "knights";

	@Override
	public void onInitialize() {
		
		ModItemGroup.registerItemGroup();
		RegisterC2SPackages.registerC2SPackets();
		ModItems.registerModItems();
		ModEnchantments.registermodEnchantments();
		ModEntities.init();
		
	


		LOGGER.info("Hello Fabric world!");
	}
}
