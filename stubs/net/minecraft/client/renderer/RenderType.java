// Stand-in for Minecraft's RenderType: a named layer with a vertex format.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final VertexFormat format;

    RenderType(String name, VertexFormat format) {
        this.name = name;
        this.format = format;
    }

    public VertexFormat format() { return format; }

    public String toString() { return name; }

    /**
     * A new layer is built on every call here, whereas the game memoizes these per texture, so the
     * same texture gives the same object there.
     */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new CompositeRenderType("entity_cutout_no_cull[" + texture + "]", DefaultVertexFormat.NEW_ENTITY, texture);
    }

    public static RenderType itemEntityTranslucentCull(ResourceLocation texture) {
        return new CompositeRenderType("item_entity_translucent_cull[" + texture + "]", DefaultVertexFormat.NEW_ENTITY, texture);
    }

    public static final class CompositeRenderType extends RenderType {
        public final CompositeState state;

        public CompositeRenderType(String name, VertexFormat format, ResourceLocation texture) {
            super(name, format);
            state = new CompositeState(new TextureState(Optional.ofNullable(texture)));
        }
    }

    public static final class CompositeState {
        public final TextureState textureState;

        CompositeState(TextureState textureState) { this.textureState = textureState; }
    }

    public record TextureState(Optional<ResourceLocation> cutoutTexture) {
    }
}
