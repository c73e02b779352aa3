package net.mcreator.entityfade;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_10042;
import net.minecraft.class_10366;
import net.minecraft.class_238;

/**
 * Re-entrancy guard and helpers for the entity fade pass.
 */
public final class FadeGate {

	/** Set while a faded re-render is in progress, so it isn't faded again. */
	private static boolean busy = false;

	private FadeGate() {
	}

	public static boolean busy() {
		return busy;
	}

	public static void enter() {
		// This is a flag, not a counter, so the first exit clears it. Calls to enter and exit must
		// not nest.
		busy = true;
	}

	public static void exit() {
		busy = false;
	}

	public static boolean inWorldPass() {
		return RenderSystem.getProjectionType() == class_10366.field_54953;
	}

	public static class_238 renderBox(class_10042 state) {
		// The box is centred on x and z but starts at the base on y. For example, a width of 0.6
		// gives x and z ±0.3 and y from field_53326 up by field_53330.
		double half = state.field_53329 / 2.0; // hitboxWidth: AABB radius
		return new class_238(state.field_53325 - half, state.field_53326, state.field_53327 - half,
				state.field_53325 + half, state.field_53326 + state.field_53330, state.field_53327 + half);
	}
}
