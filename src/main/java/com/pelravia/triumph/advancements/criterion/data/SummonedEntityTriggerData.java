/*
 * Builds a summoned-entity advancement Criterion from one owned EntityData, whose predicate is
 * produced only when buildCriterion runs. Scripts shape it through setEntityType or by calling
 * methods on the object that getEntityData returns, and both routes edit the same instance.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.config.data.EntityData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.SummonedEntityTrigger;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/summoned_entity", classExplaination = "These are the functions which can be called on a minecraft:summoned_entity criteria trigger.")
public class SummonedEntityTriggerData extends CriterionTriggerData {

    public SummonedEntityTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    @Override
    public Criterion buildCriterion() throws Exception {
        // Any exception from building the entity predicate propagates to the caller.
        return new Criterion(new SummonedEntityTrigger.Instance(this.entityData.buildPredicate()));
    }

    /**
     * Final, so the object handed out by getEntityData is always the one read at build time.
     */
    private final EntityData entityData = new EntityData();

    @ScriptMethodDocumentation(usage = "", notes = "Returns the EntityData object so functions can be called on it.")
    public EntityData getEntityData() {
        return this.entityData;
    }

    @ScriptMethodDocumentation(args = "String", usage = "entity type", notes = "Sets the entity type.")
    public void setEntityType(String type) {
        this.entityData.setType(type);
    }
}
