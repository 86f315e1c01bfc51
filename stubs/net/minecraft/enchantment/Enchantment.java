// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Enchantment {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<>();

    /** getEnchantmentByLocation: null for an unknown name. */
    public static Enchantment func_180305_b(String location) {
        return field_185264_b.func_82594_a(new ResourceLocation(location));
    }
}
