package com.pelravia.triumph.config.data;

import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

/**
 * An entity's score in one objective lies in the bounds. A missing objective or score fails.
 */
public class ScoreBoardPredicate
{
	public static final ScoreBoardPredicate ANY = new ScoreBoardPredicate(null, MinMaxBounds.field_192516_a);
	private final String objective;
	private final MinMaxBounds bounds;

	public ScoreBoardPredicate(String objective, MinMaxBounds bounds)
	{
		this.objective = objective;
		this.bounds = bounds;
	}

	public boolean test(Entity entity)
	{
		if (this == ANY) return true;

		Scoreboard scoreboard = entity.field_70170_p.func_96441_U();
		ScoreObjective objective = scoreboard.func_96518_b(this.objective);
		if (objective == null) return false;

		// The scoreboard keeps players by name and other entities by UUID.
		String entry = entity instanceof EntityPlayer ? entity.func_70005_c_() : entity.func_110124_au().toString();
		if (!scoreboard.func_178819_b(entry, objective)) return false;

		return this.bounds.func_192514_a(scoreboard.func_96529_a(entry, objective).func_96652_c());
	}
}
