/*
 * Intercepts client-side living-entity rendering and, during the perspective world pass, swaps it
 * for a faded draw. An alpha is computed from a box rebuilt from the render state, and any alpha
 * below one cancels the normal draw. A positive alpha then redraws the entity through a wrapping
 * buffer source, while a static flag stops that redraw's own Pre event from being handled again.
 */
package net.mcreator.entityfade;

import com.mojang.blaze3d.ProjectionType;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "entityfade", value = {Dist.CLIENT})
public final class FadeHandler {

    // Guards against handling the event fired by our own redraw.
    private static boolean reentrant = false;

    private FadeHandler() {
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?, ?> event) {
        // Passes that are not perspective-projected are left untouched.
        if (reentrant || !inWorldPass()) {
            return;
        }

        float alpha = FadeAlpha.of(renderBox(event));
        if (alpha >= 1.0F) {
            return;
        }

        event.setCanceled(true);

        // An alpha at or below zero leaves the event cancelled without a redraw, so the entity is
        // not drawn.
        if (alpha <= 0.0F) {
            return;
        }

        // Re-render the entity through a buffer source that applies the fade alpha.
        reentrant = true;
        try {
            redraw(event, new FadeBufferSource(event.getMultiBufferSource(), alpha));
        } finally {
            // This reset runs even if rendering throws, otherwise every later event would be
            // skipped.
            reentrant = false;
        }
    }

    private static boolean inWorldPass() {
        return RenderSystem.getProjectionType() == ProjectionType.PERSPECTIVE;
    }

    private static AABB renderBox(RenderLivingEvent.Pre<?, ?, ?> event) {
        LivingEntityRenderState state = event.getState();
        // The box is centred on x and z, so a width of 0.6 spans ±0.3, and it rises from y by the
        // height.
        double half = state.boundingBoxWidth / 2.0;
        return new AABB(
                state.x - half, state.y, state.z - half,
                state.x + half, state.y + state.boundingBoxHeight, state.z + half);
    }

    private static void redraw(RenderLivingEvent.Pre<?, ?, ?> event, MultiBufferSource buffer) {
        LivingEntityRenderer renderer = event.getRenderer();
        renderer.render(event.getState(), event.getPoseStack(), buffer, event.getPackedLight());
    }
}
