/*
 * Stores the location of an advancement that must be completed and wraps it in a
 * CompletedAdvancementTrigger criterion. Scripts set it through setAdvancement or its alias
 * setString before buildCriterion reads it.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.CompletedAdvancementTrigger;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/completed_advancement", classExplaination = "These are the functions which can be called on a triumph:completed_advancement criteria trigger.")
public class CompletedAdvancementData extends CriterionTriggerData {
    
    public CompletedAdvancementData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }

    /**
     * Null until set. buildCriterion passes it through unchecked, so an unset value reaches the
     * trigger instance as null.
     */
    private String advancement;
    
    @Override
    public Criterion buildCriterion()
    {
        return new Criterion(new CompletedAdvancementTrigger.Instance(advancement));
    }
    
    @ScriptMethodDocumentation(args = "String", usage = "advancement location", notes = "Sets the required advancement.")
    public void setAdvancement(String advancement)
    {
        // Lowercased before storage, so "MyMod:Root" is stored as "mymod:root". A null argument
        // throws NullPointerException here.
        this.advancement = advancement.toLowerCase();
    }
    
    public void setString(String advancement)
    {
        // Alias that routes through setAdvancement, so the lowercasing applies on either path.
        this.setAdvancement(advancement);
    }
}
