/*
 * Wraps one game stage name, set from script, in a GameStageTrigger criterion; setStage must run
 * before buildCriterion for the stage to be included.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.GameStageTrigger;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/gamestage", classExplaination = "These are the functions which can be called on a triumph:gamestage criteria trigger.")
public class GameStageTriggerData extends CriterionTriggerData {
    
    public GameStageTriggerData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }

    /**
     * Null by default and stored exactly as given, with no case change, unlike the advancement
     * name in CompletedAdvancementData.
     */
    private String stage;
    
    @Override
    public Criterion buildCriterion()
    {
        // No check for an unset stage here, so a missing stage is passed to the instance as null.
        return new Criterion(new GameStageTrigger.Instance(stage));
    }
    
    @ScriptMethodDocumentation(args = "String", usage = "gamestage id", notes = "Sets the required GameStage.")
    public void setStage(String stage)
    {
        this.stage = stage;
    }
}
