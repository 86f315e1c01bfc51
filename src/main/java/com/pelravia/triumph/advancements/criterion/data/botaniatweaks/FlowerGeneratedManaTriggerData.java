/*
 * Collects script settings for a criterion on mana generated by a given flower and turns them into
 * a Criterion. Scripts call setFlower and setRequiredMana in any order before buildCriterion.
 * buildCriterion passes both stored values to FlowerGeneratedManaCriterionTrigger.Instance, so a
 * value set after the build does not reach the criterion.
 */
package com.pelravia.triumph.advancements.criterion.data.botaniatweaks;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;

import net.minecraft.advancements.Criterion;

import quaternary.botaniatweaks.modules.botania.advancement.FlowerGeneratedManaCriterionTrigger;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/botania_tweaks/flower_generated_mana", classExplaination = "These are the functions which can be called on a botania_tweaks:flower_generated_mana criteria trigger. "
        + "This criteria is triggered by a player generating a certain amount of mana with a certain flower.")
public class FlowerGeneratedManaTriggerData extends CriterionTriggerData
{    
    public FlowerGeneratedManaTriggerData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }
    
    /**
     * Starts null, so if setFlower is never called, buildCriterion passes null to the trigger
     * instance.
     */
    private String flower;
    /**
     * Defaults to 0 when setRequiredMana is never called. The last call wins, so setting 500 and
     * then 200 builds with 200.
     */
    private long neededMana = 0;
    
    @Override
    public Criterion buildCriterion() throws Exception
    {        
        // Both fields are read only here, at build time, so the instance gets whichever values
        // were stored last.
        return new Criterion(new FlowerGeneratedManaCriterionTrigger.Instance(this.flower, this.neededMana));
    }
    
    @ScriptMethodDocumentation(args = "String", usage = "flower name", notes = "Sets the required flower.")
    public void setFlower(String flower)
    {
        this.flower = flower;
    }
    
    @ScriptMethodDocumentation(args = "long", usage = "required mana", notes = "Sets the required mana for the flower to have generated.")
    public void setRequiredMana(long mana)
    {
        this.neededMana = mana;
    }
}
