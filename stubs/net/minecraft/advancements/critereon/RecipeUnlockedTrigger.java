// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final IRecipe recipe;

        public Instance(IRecipe recipe) {
            super(new ResourceLocation("recipe_unlocked"));
            this.recipe = recipe;
        }

        /** test */
        public boolean func_192225_a(IRecipe recipe) {
            return this.recipe == recipe;
        }
    }
}
