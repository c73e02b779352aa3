package net.mcreator.entityfade;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_290;

public final class FadeRenderType extends class_1921 {

    public static final int STEPS = 12;
    /**
     * Keys are compared by reference, so each parent instance gets its own step array.
     */
    private static final Map<class_1921, class_1921[]> CACHE = new IdentityHashMap<>();

    private FadeRenderType(class_1921 parent, float alpha) {
        super("entityfade", parent.method_23031(), parent.method_23033(), parent.method_22722(),
                parent.method_23037(), true, () -> {
            parent.method_23516();
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableCull();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        }, () -> {
            // Reset to full opacity so later draws are not left faded.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            parent.method_23518();
        });
    }

    /**
     * Returns a cached translucent copy of the parent render type with an alpha of
     * step / STEPS, or null if the parent does not use the entity vertex format or
     * is already a faded type; callers must then fall back to the original type.
     */
    public static class_1921 get(class_1921 parent, int step) {
        if (parent.method_23031() != class_290.field_1580 || parent instanceof FadeRenderType)
            return null;
        // One slot per step from 0 to STEPS inclusive; any other step throws
        // ArrayIndexOutOfBoundsException.
        class_1921[] steps = CACHE.computeIfAbsent(parent, k -> new class_1921[STEPS + 1]);
        class_1921 type = steps[step];
        if (type == null) {
            // For example, step 6 gives alpha 6 / 12 = 0.5.
            type = new FadeRenderType(parent, step / (float) STEPS);
            steps[step] = type;
        }
        return type;
    }
}
