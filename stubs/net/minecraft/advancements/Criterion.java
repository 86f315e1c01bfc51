// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

public class Criterion {
    private final ICriterionInstance instance;

    public Criterion(ICriterionInstance instance) {
        this.instance = instance;
    }

    /** getCriterionInstance */
    public ICriterionInstance func_192143_a() {
        return this.instance;
    }
}
