/*
 * Runs the stub client through Main with FadeHandler registered and checks the printed layer and
 * alpha for entities at several distances, including the orthographic pass that Main appends. It
 * also checks that an exception thrown while rendering reaches the caller and that the next entity
 * still fades.
 */
package net.mcreator.entityfade;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.ProjectionType;
import com.mojang.blaze3d.systems.RenderSystem;
import java.io.*;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;

class FadeHandlerTest {

    private static final String OPAQUE = "entity_cutout_no_cull[minecraft:textures/entity/zombie.png] 255";
    /**
     * 255 times 0.5 is 127.5, which Math.round takes to 128.
     */
    private static final String HALF_FADED = "item_entity_translucent_cull[minecraft:textures/entity/zombie.png] 128";

    /**
     * Main leaves the projection orthographic, so it is reset to perspective before each test, and
     * the bus ignores the repeated registration.
     */
    @BeforeEach
    void loadModInWorldPass() {
        MinecraftForge.EVENT_BUS.register(FadeHandler.class);
        RenderSystem.setProjectionType(ProjectionType.PERSPECTIVE);
    }

    private static List<String> run(String... distances) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(distances);
        } finally {
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }

    @Test
    void entitiesNearTheCameraFadeInTheWorldPassOnly() {
        // The box at 1.3 starts one block away: alpha 0.5, applied once.
        assertEquals(List.of(OPAQUE, HALF_FADED, "nothing drawn", OPAQUE), run("5", "1.3", "0.1"));
    }

    @Test
    void aFailedRedrawReachesTheCallerAndTheNextEntityStillFades() {
        // A runtime exception arrives with its own type, because the bus rethrows a listener's
        // runtime cause unwrapped.
        assertThrows(IllegalStateException.class, () -> Main.render(1.3, type -> {
            throw new IllegalStateException("buffer lost");
        }));
        assertEquals(HALF_FADED, run("1.3").get(0));
    }
}
