/*
 * Client-only subclass of class_876 for ThrownNailEntity whose method_3931 returns the steel nail
 * texture under MOD_ID; KnightsandFightsClient binds it to NAIL.
 */
package ralvavo.knights.entity.renderers;

import ralvavo.knights.KnightsandFights;
import ralvavo.knights.entity.custom.ThrownNailEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class NailRenderer extends class_876<ThrownNailEntity> {
    public NailRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Builds a new class_2960 on each call, and the path is the same for every nail whatever its
     * state.
     */
    public class_2960 method_3931(ThrownNailEntity entity) {
        return new class_2960(KnightsandFights.MOD_ID, "textures/entity/projectile/steel_nail_entity.png");
    }
}
