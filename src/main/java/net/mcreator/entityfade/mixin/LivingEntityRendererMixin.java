package net.mcreator.entityfade.mixin;

import net.mcreator.entityfade.FadeAlpha;
import net.mcreator.entityfade.FadeBufferSource;
import net.mcreator.entityfade.FadeGate;
import net.minecraft.class_10042;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Wraps the render of every living entity in the world pass. Fully opaque entities are left
 * untouched, fully faded ones are skipped, and anything in between is rendered again through
 * a {@link FadeBufferSource} with the fade alpha.
 */
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

	@Inject(method = "render(Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"), cancellable = true)
	private void entityfade$fade(class_10042 state, class_4587 poseStack, class_4597 buffer, int light, CallbackInfo ci) {
		// Nested faded renders and passes outside the world projection render normally.
		if (FadeGate.busy() || !FadeGate.inWorldPass())
			return;
		float alpha = FadeAlpha.of(FadeGate.renderBox(state));
		if (alpha >= 1f)
			return;
		// Cancelling here, before the zero check, is what stops the original draw, both for
		// partial fades and for fully faded entities.
		ci.cancel();
		if (alpha <= 0f)
			return;
		// The nested render re-enters this injector; the gate lets it through unfaded.
		FadeGate.enter();
		// The finally block clears the gate even if the nested render throws. If it stayed set,
		// every later entity would skip fading.
		try {
			((class_922) (Object) this).method_4054(state, poseStack, new FadeBufferSource(buffer, alpha), light);
		} finally {
			FadeGate.exit();
		}
	}
}
