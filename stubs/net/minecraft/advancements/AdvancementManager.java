// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    /** The loaded advancements (static in the game; one list per server here). */
    public final AdvancementList field_192784_c = new AdvancementList();

    /** getAdvancement */
    public Advancement func_192778_a(ResourceLocation id) {
        return this.field_192784_c.func_192084_a(id);
    }

    /** getAdvancements */
    public Iterable<Advancement> func_192780_b() {
        return this.field_192784_c.func_192089_c();
    }
}
