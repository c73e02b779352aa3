// Stand-in for Minecraft's LivingEntityRenderer as Forge patches it: posts the event, then draws a quad.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public class LivingEntityRenderer<T, S extends LivingEntityRenderState, M> {
    private final ResourceLocation texture;

    public LivingEntityRenderer(ResourceLocation texture) { this.texture = texture; }

    public void render(S state, PoseStack poseStack, MultiBufferSource buffer, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(state, this, poseStack, buffer, light)))
            return;
        // This stub draws one fixed quad and posts no Post event, whereas the game's renderer
        // draws the model and its layers and then posts Post.
        VertexConsumer consumer = buffer.getBuffer(RenderType.entityCutoutNoCull(texture));
        for (int i = 0; i < 4; i++)
            consumer.addVertex(i / 2, i % 2, 0).setColor(255, 255, 255, 255).setNormal(0, 0, 1);
    }
}
