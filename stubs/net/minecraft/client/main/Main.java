// Stand-in for Minecraft's client start: loads the mod as Forge would, then renders living entities.
package net.minecraft.client.main;

import com.mojang.blaze3d.ProjectionType;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.entityfade.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    /**
     * Each argument is a distance rendered once in perspective, followed by one orthographic pass
     * at 0.1, whereas the game's Main parses launch options and starts the client.
     */
    public static void main(String[] args) {
        new EntityfadeMod();
        MinecraftForge.EVENT_BUS.register(FadeHandler.class);
        for (String distance : args)
            print(Double.parseDouble(distance));
        RenderSystem.setProjectionType(ProjectionType.ORTHOGRAPHIC);
        print(0.1);
    }

    private static void print(double x) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        render(x, buffers);
        System.out.println(buffers.drawn().isEmpty() ? "nothing drawn" : buffers.drawn());
    }

    /** Renders a living entity 0.6 wide and 1.8 high, x blocks along x from the camera at 0, 0, 0. */
    public static void render(double x, MultiBufferSource buffers) {
        LivingEntityRenderState state = new LivingEntityRenderState();
        state.x = x;
        state.boundingBoxWidth = 0.6F;
        state.boundingBoxHeight = 1.8F;
        new LivingEntityRenderer<>(ResourceLocation.withDefaultNamespace("textures/entity/zombie.png"))
                .render(state, new PoseStack(), buffers, 0);
    }
}
