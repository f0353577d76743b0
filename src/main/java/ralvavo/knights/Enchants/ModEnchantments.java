/*
 * Registers three custom class_1887 objects when the class loads, each named under MOD_ID, and
 * keeps what the register call returns in static fields. registermodEnchantments only logs, but
 * calling it is what first loads the class and so runs all three registrations.
 */
package ralvavo.knights.Enchants;

import ralvavo.knights.Enchants.custom.PokingEnchantment;
import ralvavo.knights.Enchants.custom.TunnellerEnchantment;
import ralvavo.knights.Enchants.custom.WeightedEnchantment;
import ralvavo.knights.KnightsandFights;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {

    public static class_1887 WEIGHTED = register("weighted", new WeightedEnchantment(class_1887.class_1888.field_9088, class_1886.field_9078, new class_1304[] { class_1304.field_6173 }));
    
    /**
     * The registered name is spelled "tunneler" with one l, unlike the field, so any lookup by
     * name must use that spelling.
     */
    public static class_1887 TUNNELLER = register("tunneler", new TunnellerEnchantment(class_1887.class_1888.field_9088, class_1886.field_9078, new class_1304[] { class_1304.field_6173 }));
    
    public static class_1887 POKING = register("poking", new PokingEnchantment(class_1887.class_1888.field_9088, class_1886.field_9078, new class_1304[] { class_1304.field_6173 }));

    /**
     * Fields hold whatever class_2378.method_10230 hands back, not the constructed object
     * directly.
     */
    public static class_1887 register(String name, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176,
                new class_2960(KnightsandFights.MOD_ID, name), enchantment);
    }

    public static void registermodEnchantments() {
        KnightsandFights.LOGGER.info("Registering knight enchantments for " + KnightsandFights.MOD_ID);
    }
}
