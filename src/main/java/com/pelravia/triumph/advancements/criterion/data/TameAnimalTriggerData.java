/*
 * Builds a tame-animal advancement Criterion from one owned EntityData. Scripts fill that
 * EntityData through setEntityType or through the object getEntityData returns. Its predicate is
 * built only in buildCriterion, so every setting made before that call is included.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.config.data.EntityData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.TameAnimalTrigger;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/tame_animal", classExplaination = "These are the functions which can be called on a minecraft:tame_animal criteria trigger.")
public class TameAnimalTriggerData extends CriterionTriggerData {

    public TameAnimalTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    @Override
    public Criterion buildCriterion() throws Exception {
        // The entity predicate is built on each call, and any exception from building it
        // propagates out.
        return new Criterion(new TameAnimalTrigger.Instance(this.entityData.buildPredicate()));
    }

    /**
     * Final, so setEntityType and external callers of getEntityData always share one instance.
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
