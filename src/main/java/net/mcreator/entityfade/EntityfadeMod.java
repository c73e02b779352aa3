/*
 * Registers the mod with Forge under the id entityfade and provides a shared logger and id
 * constant; construction does no setup.
 */
package net.mcreator.entityfade;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("entityfade")
public class EntityfadeMod {
    public static final Logger LOGGER = LogManager.getLogger(EntityfadeMod.class);
    public static final String MODID = "entityfade";

    public EntityfadeMod() {
    }
}
