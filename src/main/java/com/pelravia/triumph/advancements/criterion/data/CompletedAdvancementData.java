/*
 * Holds the advancement path a triumph:completed_advancement criterion requires and turns it into
 * a Criterion wrapping a CompletedAdvancementTrigger.Instance; a script sets the path through
 * either setter before buildCriterion reads it.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.trigger.CompletedAdvancementTrigger;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/completed_advancement", classExplaination = "These are the functions which can be called on a triumph:completed_advancement criteria trigger.")
public class CompletedAdvancementData extends CriterionTriggerData
{

	/**
	 * Both names go straight to the superclass; the required advancement is set separately
	 * afterwards.
	 */
	public CompletedAdvancementData(String criterionName, String advancementName)
	{
		super(criterionName, advancementName);
	}

	private String advancement;

	@Override
	public Criterion buildCriterion()
	{
		// Reads advancement when called, so a setter must run first, otherwise null is passed to
		// the Instance.
		return new Criterion(new CompletedAdvancementTrigger.Instance(advancement));
	}

	@ScriptMethodDocumentation(args = "String", usage = "advancement path", notes = "Sets the required advancement.")
	public void setAdvancement(String advancement)
	{
		this.advancement = advancement;
	}

	/**
	 * Writes the same field as setAdvancement, so whichever of the two runs last decides the path.
	 */
	public void setString(String advancement)
	{
		this.advancement = advancement;
	}

}
