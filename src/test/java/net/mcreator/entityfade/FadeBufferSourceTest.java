/*
 * Checks FadeBufferSource against recording buffers. A textured cutout entity layer must come back
 * as the translucent layer with its alpha scaled, and other layers must pass through unchanged.
 * Asking twice for one layer must hand the delegate the same object.
 */
package net.mcreator.entityfade;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.RenderType.CompositeRenderType;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class FadeBufferSourceTest {

    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/pig.png");

    /**
     * Writes one colour with alpha 200 through a source faded by 0.5, and returns what the
     * recording buffers saw as "layer alpha".
     */
    private static String drawn(RenderType type) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        new FadeBufferSource(buffers, 0.5F).getBuffer(type).setColor(255, 255, 255, 200);
        return buffers.drawn();
    }

    @Test
    void onlyTexturedEntityLayersGoTranslucentWithTheirAlphaScaled() {
        assertEquals("item_entity_translucent_cull[minecraft:textures/entity/pig.png] 100",
                drawn(RenderType.entityCutoutNoCull(TEXTURE)));
        // Each layer differs from the cutout layer in one way (its name, its vertex format or a
        // missing texture), and each keeps its alpha of 200.
        for (RenderType untouched : List.of(
                new CompositeRenderType("entity_glint", DefaultVertexFormat.NEW_ENTITY, TEXTURE),
                new CompositeRenderType("lines", DefaultVertexFormat.POSITION_COLOR, TEXTURE),
                new CompositeRenderType("entity_shadow", DefaultVertexFormat.NEW_ENTITY, null)))
            assertEquals(untouched + " 200", drawn(untouched));
    }

    @Test
    void aLayerAskedForTwiceGetsTheSameFadedLayer() {
        List<RenderType> asked = new ArrayList<>();
        FadeBufferSource source = new FadeBufferSource(type -> {
            asked.add(type);
            return null;
        }, 0.5F);
        RenderType layer = RenderType.entityCutoutNoCull(TEXTURE);
        source.getBuffer(layer);
        source.getBuffer(layer);
        // The stub RenderType defines no equals, so this checks identity, and two separately built
        // layers would fail it.
        assertSame(asked.get(0), asked.get(1));
    }
}
