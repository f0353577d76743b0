/*
 * Registers the thrown nail entity type when the class loads and keeps it in NAIL; init only logs,
 * but calling it is what loads the class.
 */
package ralvavo.knights.entity;

import ralvavo.knights.KnightsandFights;
import ralvavo.knights.entity.custom.ThrownNailEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * Registered under the path "compound_arrow", not "nail". The factory is ThrownNailEntity's
     * two-argument constructor, and the size copies what class_1299.field_6122.method_18386()
     * returns.
     */
    public static final class_1299<ThrownNailEntity> NAIL =
            class_2378.method_10230(class_7923.field_41177, new class_2960(KnightsandFights.MOD_ID, "compound_arrow"),
                    FabricEntityTypeBuilder.<ThrownNailEntity>create(class_1311.field_17715, ThrownNailEntity::new)
                            .dimensions(class_1299.field_6122.method_18386()).build());

    public static void init() {
        KnightsandFights.LOGGER.info("Registering projectiles for " + KnightsandFights.MOD_ID);
    }



}
