/*
 * Declares an empty mixin on class_1882; it adds no members.
 */
package ralvavo.knights.mixin;

import net.minecraft.class_1882;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1882.class)
public class ExampleMixin {
}
