// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class AdvancementList {
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
    private final Set<Advancement> roots = new LinkedHashSet<>();

    /** Adds a loaded advancement; one without a parent is a root (a tab), kept in the order added. */
    public void add(Advancement advancement) {
        this.advancements.put(advancement.func_192067_g(), advancement);
        if (advancement.func_192070_b() == null) this.roots.add(advancement);
    }

    /** getAdvancement: null for an unknown id. */
    public Advancement func_192084_a(ResourceLocation id) {
        return this.advancements.get(id);
    }

    /** getRoots: the set itself, in insertion order. */
    public Iterable<Advancement> func_192088_b() {
        return this.roots;
    }

    /** getAdvancements */
    public Iterable<Advancement> func_192089_c() {
        return this.advancements.values();
    }
}
