/*
 * Holds one recipe chosen by name from a script and builds a recipe-unlocked advancement Criterion
 * from it. setRecipe, or its alias setString, must succeed at least once before buildCriterion,
 * otherwise the build yields null.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/recipe_unlocked", classExplaination = "These are the functions which can be called on a minecraft:recipe_unlocked trigger.")
public class RecipeUnlockedTriggerData extends CriterionTriggerData {

    public RecipeUnlockedTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    /**
     * Stays null until a lookup in setRecipe succeeds.
     */
    private IRecipe recipe;

    @Override
    public Criterion buildCriterion() {
        // Without a recipe no criterion is built, and callers receive null after an error is
        // logged.
        if (this.recipe == null) {
            Triumph.instance.getLog().error("Could not create Criterion due to recipe being null.");
            return null;
        }
        return new Criterion(new RecipeUnlockedTrigger.Instance(this.recipe));
    }

    @ScriptMethodDocumentation(args = "String", usage = "recipe name", notes = "Sets the required recipe. You should be able to get the recipe name from NEI or JEI.")
    public void setRecipe(String recipeString) {
        // The name is parsed as a ResourceLocation, so text without a namespace, such as "stick",
        // falls under the default minecraft namespace.
        IRecipe recipe = CraftingManager.func_193373_a(new ResourceLocation(recipeString));
        if (recipe != null) {
            this.recipe = recipe;
        } else {
            // A failed lookup leaves any previously set recipe in place and is only logged at info
            // level.
            Triumph.instance.getLog().info("No recipe found for " + recipeString);
        }
    }

    /**
     * Same effect as setRecipe, including keeping the old recipe when the lookup fails.
     */
    public void setString(String recipeString) {
        this.setRecipe(recipeString);
    }

}
