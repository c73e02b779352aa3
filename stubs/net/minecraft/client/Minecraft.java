// Stand-in for Minecraft's client: the game renderer and its camera, at 0, 0, 0.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameRenderer gameRenderer = new GameRenderer();

    public static Minecraft getInstance() { return INSTANCE; }

    public static class GameRenderer {
        private final Camera mainCamera = new Camera();

        public Camera getMainCamera() { return mainCamera; }
    }

    public static class Camera {
        /**
         * The camera stays fixed at 0, 0, 0 here, unlike the game's camera, which follows the
         * view.
         */
        private final Vec3 position = new Vec3(0, 0, 0);

        public Vec3 getPosition() { return position; }
    }
}
