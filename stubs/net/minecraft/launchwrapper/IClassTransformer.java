// Stand-in for LaunchWrapper, which starts Minecraft 1.12.2 with Forge (not served by any registry): only the members the mod and its tests call.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    /** The class's bytes as they are to be loaded; a class it does not change comes back as it was. */
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
