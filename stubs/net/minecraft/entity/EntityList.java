// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class EntityList {
    public static final RegistryNamespaced<ResourceLocation, Class<? extends Entity>> field_191308_b = new RegistryNamespaced<>();

    /** isRegistered */
    public static boolean func_180125_b(ResourceLocation name) {
        return field_191308_b.func_82594_a(name) != null;
    }

    /** getKey: the registered name of the entity's class, null for one not registered. */
    public static ResourceLocation func_191301_a(Entity entity) {
        return field_191308_b.func_177774_c(entity.getClass());
    }
}
