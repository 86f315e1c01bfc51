/*
 * Builds a dimension-change criterion from an origin and a destination dimension id that a script
 * may set. Both ids start as null and change only through their setters. buildCriterion passes
 * them on as they are, so a side that was never set reaches the trigger instance as null.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.ChangedDimensionTrigger;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/changed_dimension", classExplaination = "These are the functions which can be called on a triumph:changed_dimension criteria trigger.")
public class TriumphChangedDimensionTriggerData extends CriterionTriggerData {

	public TriumphChangedDimensionTriggerData(String criterionName, String advancementName) {
		super(criterionName, advancementName);
	}

	@Override
	public Criterion buildCriterion() {
		return new Criterion(new ChangedDimensionTrigger.Instance(this.from, this.to));
	}

	/**
	 * Boxed Integer lets null mark an id that was never set; the int setters autobox their
	 * argument into these fields.
	 */
	private Integer from = null;
	private Integer to = null;

	@ScriptMethodDocumentation(args = "int", usage = "dimension id", notes = "Sets the origin dimension ID.")
	public void setDimensionOrigin(int id) {
		this.from = id;
	}

	@ScriptMethodDocumentation(args = "int", usage = "dimension id", notes = "Sets the destination dimension ID.")
	public void setDimensionDestination(int id) {
		this.to = id;
	}
}
