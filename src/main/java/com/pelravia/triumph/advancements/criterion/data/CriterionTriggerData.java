package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.CountHandler;

import net.minecraft.advancements.Criterion;

/**
 * What a script sets for one criterion of one advancement. The two names tie the criterion to its
 * count.
 */
public abstract class CriterionTriggerData {
    protected final String criterionName;
    protected final String advancementName;

    public CriterionTriggerData(String criterionName, String advancementName) {
        this.criterionName = criterionName;
        this.advancementName = advancementName;
    }

    public abstract Criterion buildCriterion() throws Exception;

    @ScriptMethodDocumentation(args = "int", usage = "count", notes = "Sets how many times the criterion must be triggered before it is granted.")
    public void setCount(int count) {
        CountHandler.setRequiredCount(this.advancementName, this.criterionName, count);
    }
}
