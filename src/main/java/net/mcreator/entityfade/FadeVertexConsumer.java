/*
 * Wraps a vertex consumer so that each vertex reaches it unchanged except for the alpha, which is
 * multiplied by a fixed factor and rounded.
 */
package net.mcreator.entityfade;

import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * A {@link VertexConsumer} that passes each vertex on to its parent with the alpha scaled.
 */
public final class FadeVertexConsumer implements VertexConsumer {

	private final VertexConsumer parent;
	private final float alpha;

	public FadeVertexConsumer(VertexConsumer parent, float alpha) {
		this.parent = parent;
		this.alpha = alpha;
	}

	@Override
	public VertexConsumer addVertex(float x, float y, float z) {
		parent.addVertex(x, y, z);
		// Returning this rather than the parent's result keeps chained calls on the wrapper, so a
		// later setColor in the chain is still scaled.
		return this;
	}

	@Override
	public VertexConsumer setColor(int red, int green, int blue, int alpha) {
		// With a factor of 0.5, an alpha of 200 becomes 100, and 255 becomes 128 because 127.5
		// rounds up.
		parent.setColor(red, green, blue, Math.round(alpha * this.alpha));
		return this;
	}

	@Override
	public VertexConsumer setUv(float u, float v) {
		parent.setUv(u, v);
		return this;
	}

	@Override
	public VertexConsumer setUv1(int u, int v) {
		parent.setUv1(u, v);
		return this;
	}

	@Override
	public VertexConsumer setUv2(int u, int v) {
		parent.setUv2(u, v);
		return this;
	}

	@Override
	public VertexConsumer setNormal(float x, float y, float z) {
		parent.setNormal(x, y, z);
		return this;
	}
}
