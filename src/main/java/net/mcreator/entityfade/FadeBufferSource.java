package net.mcreator.entityfade;

import java.util.IdentityHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * A {@link MultiBufferSource} that routes entity draws through a translucent-cull layer for the
 * same texture, so faded entities actually blend.
 *
 * <p>Layers that can be remapped are delegated to the parent's translucent buffer with the
 * alpha scaled; everything else goes to the parent unchanged.
 */
public final class FadeBufferSource implements MultiBufferSource {

	// Keyed by the RenderType INSTANCE, not its toString().
	private static final Map<RenderType, RenderType> CACHE = new IdentityHashMap<>();

	private final MultiBufferSource parent;
	private final float alpha;

	public FadeBufferSource(MultiBufferSource parent, float alpha) {
		this.parent = parent;
		this.alpha = alpha;
	}

	@Override
	public VertexConsumer getBuffer(RenderType type) {
		RenderType faded = translucentCull(type);
		if (faded == null)
			return parent.getBuffer(type);
		// The faded layer's buffer is wrapped fresh on each call, with this source's alpha.
		return new FadeVertexConsumer(parent.getBuffer(faded), alpha);
	}

	/**
	 * Derives a translucent-cull variant of an entity-format layer that has a texture.
	 * Returns {@code null} for anything that shouldn't be touched (other vertex formats,
	 * glint layers, layers without a texture), so the caller falls back to the original type.
	 * Results, including {@code null}, are cached per layer.
	 */
	private static RenderType translucentCull(RenderType type) {
		// The containsKey check comes first because null results are cached too, and get alone
		// cannot tell a cached null from a layer not seen yet.
		if (CACHE.containsKey(type))
			return CACHE.get(type);
		RenderType result = null;
		// Only entity-format layers whose name lacks "glint" are remapped. Every other layer
		// caches null and draws unchanged.
		if (type.format() == DefaultVertexFormat.NEW_ENTITY && !type.toString().contains("glint")) {
			ResourceLocation texture = textureOf(type);
			if (texture != null)
				result = RenderType.itemEntityTranslucentCull(texture);
		}
		CACHE.put(type, result);
		return result;
	}

	private static ResourceLocation textureOf(RenderType type) {
		// Only composite layers expose a texture here. Any other layer yields null, so it is left
		// as is.
		if (type instanceof RenderType.CompositeRenderType composite) {
			return composite.state.textureState.cutoutTexture().orElse(null);
		}
		return null;
	}
}
