/*
 * Holds a single mana threshold set from script and wraps it in a Criterion for the
 * total-generated-mana trigger. setRequiredMana may be called any number of times before
 * buildCriterion, and only the last value is used.
 */
package com.pelravia.triumph.advancements.criterion.data.botaniatweaks;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;

import net.minecraft.advancements.Criterion;

import quaternary.botaniatweaks.modules.botania.advancement.TotalGeneratedManaCriterionTrigger;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/botania_tweaks/total_generated_mana", classExplaination = "These are the functions which can be called on a botania_tweaks:total_generated_mana criteria trigger. "
        + "This criteria is triggered by a player generating a certain amount of mana.")
public class TotalGeneratedManaTriggerData extends CriterionTriggerData
{    
    public TotalGeneratedManaTriggerData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }

    /**
     * Starts at 0, so a criterion built without setRequiredMana carries a threshold of 0. Because
     * the field is a long, thresholds beyond the int range fit.
     */
    private long neededMana = 0;
    
    @Override
    public Criterion buildCriterion() throws Exception
    {        
        // Reads neededMana at build time, so the instance reflects whatever value was set last.
        return new Criterion(new TotalGeneratedManaCriterionTrigger.Instance(this.neededMana));
    }
    
    @ScriptMethodDocumentation(args = "long", usage = "required mana", notes = "Sets the required mana to have been generated.")
    public void setRequiredMana(long mana)
    {
        this.neededMana = mana;
    }
}
