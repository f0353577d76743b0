/*
 * Client entry point: repeats the receiver registration and the enchantment class load, then binds
 * NailRenderer to the NAIL entity type.
 */
package ralvavo.knights;

import ralvavo.knights.Enchants.ModEnchantments;
import ralvavo.knights.ModC2SPackages.RegisterC2SPackages;
import ralvavo.knights.entity.ModEntities;
import ralvavo.knights.entity.renderers.NailRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class KnightsandFightsClient implements ClientModInitializer{


	@Override
	public void onInitializeClient() {
		RegisterC2SPackages.registerC2SPackets();
		ModEnchantments.registermodEnchantments();
				
		// Reading ModEntities.NAIL loads ModEntities if needed, and that registers the type before
		// the renderer is bound.
		EntityRendererRegistry.register(ModEntities.NAIL, NailRenderer::new);

	}



}
