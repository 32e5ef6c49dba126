// Stand-in for Forge 1.8.9.
package net.minecraftforge.fml.common;

/**
 * Unlike Forge's Mod, this lacks runtime retention, so reflection cannot read it, and version,
 * name and acceptedMinecraftVersions have no defaults.
 */
public @interface Mod {
    String modid();

    String version();

    String name();

    String acceptedMinecraftVersions();

    @interface EventHandler {
    }
}
