// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class CraftingManager {
    public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = new RegistryNamespaced<>();

    /** getRecipe: null for an unknown name. */
    public static IRecipe func_193373_a(ResourceLocation name) {
        return field_193380_a.func_82594_a(name);
    }
}
