/*
 * Builds a tick criterion whose only condition is a player predicate built from an owned
 * PlayerData; nothing in this class changes that data.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.TickTriggerExtended;
import com.pelravia.triumph.config.data.PlayerData;

import net.minecraft.advancements.Criterion;

public class TickTriggerData extends CriterionTriggerData {

	public TickTriggerData(String criterionName, String advancementName) {
		super(criterionName, advancementName);
	}

	@Override
	public Criterion buildCriterion() throws Exception {
		return new Criterion(new TickTriggerExtended.Instance(this.player.buildPredicate()));
	}

	private final PlayerData player = new PlayerData();
}
