/*
 * Collects the damage-event criteria a script sets and turns them into a vanilla DamagePredicate
 * in buildDamagePredicate. The dealt and taken ranges each live in their own MinMaxBoundsData
 * holder. The damage-source and entity sub-objects are created on first request, so a script
 * configures them through the getters and the builder later reads those same instances. The
 * blocked flag stays null unless setBlocked is called.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;

import net.minecraft.advancements.critereon.DamagePredicate;

@ScriptClassDocumentation(
		documentationFile = "./config/triumph/documentation/dataObjects/DamageData",
		classExplaination = "These are the functions which can be called on a DamageData object." )
public class DamageData
{

	private DamageSourceData damageSourceData;
	private EntityData entityData;
	/**
	 * Boxed so that null can stand for a flag the script never set; it is passed into the
	 * DamagePredicate as it is.
	 */
	private Boolean blocked;

	/**
	 * Reads the sub-objects through their getters rather than the fields, so an entity or damage
	 * source the script never touched still builds a predicate instead of hitting a null field.
	 * Any Exception from the nested builders propagates to the caller.
	 */
	public DamagePredicate buildDamagePredicate() throws Exception
	{
		return new DamagePredicate(this.dealt.buildBounds(), this.taken.buildBounds(), this.getEntityData().buildPredicate(), this.blocked, this.getDamageSourceData().buildPredicate());
	}

	private MinMaxBoundsData dealt = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max damage dealt." )
	public void setDealtMinMax(float min, float max)
	{
		this.dealt.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min damage dealt." )
	public void setDealtMin(float min)
	{
		this.dealt.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max damage dealt." )
	public void setDealtMax(float max)
	{
		this.dealt.setMax(max);
	}

	/**
	 * Declared beside its setters, but Java initialises every field before any method runs, so
	 * buildDamagePredicate above can read it.
	 */
	private MinMaxBoundsData taken = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max damage taken." )
	public void setTakenMinMax(float min, float max)
	{
		this.taken.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min damage taken." )
	public void setTakenMin(float min)
	{
		this.taken.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max damage taken." )
	public void setTakenMax(float max)
	{
		this.taken.setMax(max);
	}

	@ScriptMethodDocumentation( usage = "", notes = "Returns the DamageSourceData object so functions can be called on it." )
	public DamageSourceData getDamageSourceData()
	{
		// Created lazily; later calls return the same instance, so settings made on it are kept
		// for buildDamagePredicate.
		if (this.damageSourceData == null)
		{
			this.damageSourceData = new DamageSourceData();
		}
		return this.damageSourceData;
	}

	@ScriptMethodDocumentation( usage = "", notes = "Returns the EntityData object so functions can be called on it." )
	public EntityData getEntityData()
	{
		if (this.entityData == null)
		{
			this.entityData = new EntityData();
		}
		return this.entityData;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage was blocked." )
	public void setBlocked(boolean bool)
	{
		this.blocked = bool;
	}
}
