// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/** A core mod: Forge creates the class its jar's manifest names in FMLCorePlugin before the game loads. */
public interface IFMLLoadingPlugin {
    /** The IClassTransformer classes Forge applies to every class it loads. */
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();

    /** Forge sorts core mods by this index and applies their transformers in that order; 1000 is its deobfuscation. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface SortingIndex {
        int value();
    }
}
