/*
 * Holds five independent distance ranges, one each for the X, Y and Z axes plus horizontal and
 * absolute, each in its own MinMaxBoundsData, and converts them into a vanilla DistancePredicate.
 * Each range has a min-max, a min and a max setter that only forward to its holder, so the builder
 * sees whatever partial bounds the script left. When no range has been constrained, the builder
 * returns the shared DistancePredicate.field_193423_a instance. EntityData compares against that
 * instance by identity to recognise an unconstrained distance.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;

import net.minecraft.advancements.critereon.DistancePredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;

@ScriptClassDocumentation(
		documentationFile = "./config/triumph/documentation/dataObjects/DistanceData",
		classExplaination = "These are the functions which can be called on a DistanceData object." )
public class DistanceData
{
	/**
	 * Builds all five bounds first, so the all-default test below can inspect every one before
	 * choosing between the shared instance and a new predicate.
	 */
	public DistancePredicate buildDistancePredicate()
	{
		MinMaxBounds x = this.x.buildBounds();
		MinMaxBounds y = this.y.buildBounds();
		MinMaxBounds z = this.z.buildBounds();
		MinMaxBounds horizontal = this.horizontal.buildBounds();
		MinMaxBounds absolute = this.absolute.buildBounds();

		// The comparisons use ==, so only the shared MinMaxBounds.field_192516_a instance returned
		// by buildBounds counts as unset. Example: after only setXMax(5), x is a different object,
		// so a new DistancePredicate is built and the other four ranges stay field_192516_a.
		if (x == MinMaxBounds.field_192516_a &&
				y == MinMaxBounds.field_192516_a &&
				z == MinMaxBounds.field_192516_a &&
				horizontal == MinMaxBounds.field_192516_a &&
				absolute == MinMaxBounds.field_192516_a)
			return DistancePredicate.field_193423_a;
		return new DistancePredicate(x, y, z, horizontal, absolute);
	}

	/**
	 * The fields sit beside their setters; Java initialises them before any method runs, so
	 * buildDistancePredicate can read them even though it is declared above.
	 */
	private MinMaxBoundsData x = new MinMaxBoundsData();

	/**
	 * Passes both values to the holder in one setMinMax call; EnchantmentData instead splits its
	 * min-max setter into two single-bound calls.
	 */
	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max distances on the X axis." )
	public void setXMinMax(float min, float max)
	{
		this.x.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min distance on the X axis." )
	public void setXMin(float min)
	{
		this.x.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max distance on the X axis." )
	public void setXMax(float max)
	{
		this.x.setMax(max);
	}

	private MinMaxBoundsData y = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max distances on the Y axis." )
	public void setYMinMax(float min, float max)
	{
		this.y.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min distance on the Y axis." )
	public void setYMin(float min)
	{
		this.y.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max distance on the Y axis." )
	public void setYMax(float max)
	{
		this.y.setMax(max);
	}

	private MinMaxBoundsData z = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max distances on the Z axis." )
	public void setZMinMax(float min, float max)
	{
		this.z.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min distance on the Z axis." )
	public void setZMin(float min)
	{
		this.z.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max distance on the Z axis." )
	public void setZMax(float max)
	{
		this.z.setMax(max);
	}

	private MinMaxBoundsData horizontal = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max distances on the horizontal axis." )
	public void setHorizontalMinMax(float min, float max)
	{
		this.horizontal.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min distance on the horizontal axis." )
	public void setHorizontalMin(float min)
	{
		this.horizontal.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max distance on the horizontal axis." )
	public void setHorizontalMax(float max)
	{
		this.horizontal.setMax(max);
	}

	/**
	 * Kept separate from the three axis ranges and the horizontal range; each of the five is
	 * passed to its own DistancePredicate slot.
	 */
	private MinMaxBoundsData absolute = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max distances for all directions combined." )
	public void setAbsoluteMinMax(float min, float max)
	{
		this.absolute.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min distance for all directions combined." )
	public void setAbsoluteMin(float min)
	{
		this.absolute.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max distance for all directions combined." )
	public void setAbsoluteMax(float max)
	{
		this.absolute.setMax(max);
	}
}
