// Stand-in for Forge's RenderLivingEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only Pre is declared here, while Forge's RenderLivingEvent also has Post, posted after the
 * entity is drawn.
 */
public abstract class RenderLivingEvent<T, S extends LivingEntityRenderState, M> extends Event {
    public static class Pre<T, S extends LivingEntityRenderState, M> extends RenderLivingEvent<T, S, M> {
        private final S state;
        private final LivingEntityRenderer<T, S, M> renderer;
        private final PoseStack poseStack;
        private final MultiBufferSource buffer;
        private final int light;

        public Pre(S state, LivingEntityRenderer<T, S, M> renderer, PoseStack poseStack, MultiBufferSource buffer, int light) {
            this.state = state;
            this.renderer = renderer;
            this.poseStack = poseStack;
            this.buffer = buffer;
            this.light = light;
        }

        public S getState() { return state; }

        public LivingEntityRenderer<T, S, M> getRenderer() { return renderer; }

        public PoseStack getPoseStack() { return poseStack; }

        public MultiBufferSource getMultiBufferSource() { return buffer; }

        public int getPackedLight() { return light; }
    }
}
