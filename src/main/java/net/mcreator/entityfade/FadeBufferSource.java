package net.mcreator.entityfade;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

/**
 * A {@link class_4597} that routes entity draws through a translucent-cull layer for the
 * same texture, so faded entities actually blend.
 *
 * <p>Layers that can be remapped are delegated to the parent's translucent buffer with the
 * alpha scaled; everything else goes to the parent unchanged.
 */
public final class FadeBufferSource implements class_4597 {

	// Keyed by the RenderType INSTANCE, not its toString().
	private static final Map<class_1921, class_1921> CACHE = new IdentityHashMap<>();

	private final class_4597 parent;
	private final float alpha;

	public FadeBufferSource(class_4597 parent, float alpha) {
		this.parent = parent;
		this.alpha = alpha;
	}

	@Override
	public class_4588 getBuffer(class_1921 type) {
		class_1921 faded = translucentCull(type);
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
	private static class_1921 translucentCull(class_1921 type) {
		// The containsKey check comes first because null results are cached too, and get alone
		// cannot tell a cached null from a layer not seen yet.
		if (CACHE.containsKey(type))
			return CACHE.get(type);
		class_1921 result = null;
		// Only entity-format layers whose name lacks "glint" are remapped. Every other layer
		// caches null and draws unchanged.
		if (type.method_23031() == class_290.field_1580 && !type.toString().contains("glint")) {
			class_2960 texture = textureOf(type);
			if (texture != null)
				result = class_1921.method_29379(texture);
		}
		CACHE.put(type, result);
		return result;
	}

	private static class_2960 textureOf(class_1921 type) {
		// Only composite layers expose a texture here. Any other layer yields null, so it is left
		// as is.
		if (type instanceof class_1921.class_4687 composite) {
			Optional<class_2960> texture = composite.field_21403.field_21406.method_23564();
			return texture.orElse(null);
		}
		return null;
	}
}
