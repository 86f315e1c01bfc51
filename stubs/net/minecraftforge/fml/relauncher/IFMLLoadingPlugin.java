// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

/** A core mod: Forge creates the class its jar's manifest names in FMLCorePlugin before the game loads. */
public interface IFMLLoadingPlugin {
    /** The IClassTransformer classes Forge applies to every class it loads. */
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
