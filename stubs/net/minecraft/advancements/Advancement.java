// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
// Every criterion is required (the game's default requirements); rewards are left out.
package net.minecraft.advancements;

import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final Advancement parent;
    private final DisplayInfo display;
    private final Map<String, Criterion> criteria;

    public Advancement(ResourceLocation id, @Nullable Advancement parent, @Nullable DisplayInfo display, Map<String, Criterion> criteria) {
        this.id = id;
        this.parent = parent;
        this.display = display;
        this.criteria = criteria;
    }

    /** getId */
    public ResourceLocation func_192067_g() {
        return this.id;
    }

    /** getParent */
    public Advancement func_192070_b() {
        return this.parent;
    }

    /** getDisplay */
    public DisplayInfo func_192068_c() {
        return this.display;
    }

    /** getCriteria */
    public Map<String, Criterion> func_192073_f() {
        return this.criteria;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Advancement && ((Advancement) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
