package net.mcreator.entityfade;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The fade alpha of an entity: the camera's distance to its box over {@link #FADE_DISTANCE},
 * capped at 1. It is 0 with the camera inside the box and rises evenly to 1 at two blocks.
 */
public final class FadeAlpha {

	public static final double FADE_DISTANCE = 2.0;

	private FadeAlpha() {
	}

	public static float of(AABB box) {
		Vec3 camera = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
		return (float) Math.min(1.0, Math.sqrt(box.distanceToSqr(camera)) / FADE_DISTANCE);
	}
}
