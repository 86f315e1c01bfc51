package com.pelravia.triumph.config.data;

import net.minecraft.advancements.critereon.MinMaxBounds;

/**
 * A range a script sets one end at a time. An end never set stays open.
 */
public class MinMaxBoundsData
{
	private Float min;
	private Float max;

	/**
	 * With neither end set, this is the shared MinMaxBounds.field_192516_a itself, which callers
	 * compare by identity.
	 */
	public MinMaxBounds buildBounds()
	{
		if (this.min == null && this.max == null) return MinMaxBounds.field_192516_a;
		return new MinMaxBounds(this.min, this.max);
	}

	public void setMin(float min)
	{
		this.min = min;
	}

	public void setMax(float max)
	{
		this.max = max;
	}

	public void setMinMax(float min, float max)
	{
		this.setMin(min);
		this.setMax(max);
	}
}
