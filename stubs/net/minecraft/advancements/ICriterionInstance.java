// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public interface ICriterionInstance {
    /** getId: the id of the trigger this instance listens to. */
    ResourceLocation func_192244_a();
}
