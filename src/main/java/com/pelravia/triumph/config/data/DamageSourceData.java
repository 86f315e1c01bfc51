/*
 * Gathers the damage-source conditions a script sets and builds them into a
 * DamageSourcePredicateExtended, which adds a damage-type string to the inherited source checks.
 * The seven Boolean flags and the type string stay null until their setters run. The two
 * EntityData holders are created with the object and handed out by the getters, so whatever a
 * script sets on them is what buildPredicate later reads.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;

import net.minecraft.advancements.critereon.DamageSourcePredicate;

@ScriptClassDocumentation(
		documentationFile = "./config/triumph/documentation/dataObjects/DamageSourceData",
		classExplaination = "These are the functions which can be called on a DamageSourceData object." )
public class DamageSourceData
{

	/**
	 * Each flag is a boxed Boolean, so null means no requirement; every setter stores a non-null
	 * value, and none of them can reset a flag to null.
	 */
	private Boolean isProjectile;
	private Boolean isExplosion;
	private Boolean bypassesArmor;
	private Boolean bypassesInvulnerability;
	private Boolean bypassesMagic;
	private Boolean isFire;
	private Boolean isMagic;
	/**
	 * Final and created eagerly, unlike the lazy sub-objects in DamageData, so both getters never
	 * return null.
	 */
	private final EntityData immediateSourceData = new EntityData();
	private final EntityData sourceData = new EntityData();
	private String damageType;

	/**
	 * Builds both entity predicates at call time, so a later call reflects any setter calls made
	 * in between. An Exception from either EntityData build propagates.
	 */
	public DamageSourcePredicate buildPredicate() throws Exception
	{
		return new DamageSourcePredicateExtended(this.isProjectile, this.isExplosion, this.bypassesArmor, this.bypassesInvulnerability, this.bypassesMagic, this.isFire, this.isMagic,
				this.immediateSourceData.buildPredicate(), this.sourceData.buildPredicate(), this.damageType);
	}

	@ScriptMethodDocumentation( usage = "", notes = "Returns the EntityData object for the immediate source entity (This would be for things like projectiles.) so functions can be called on it." )
	public EntityData getImmediateSourceData()
	{
		return this.immediateSourceData;
	}

	@ScriptMethodDocumentation( usage = "", notes = "Returns the EntityData object for the source entity (This would be for the player/skeleton/etc.) so functions can be called on it." )
	public EntityData getSourceData()
	{
		return this.sourceData;
	}

	/**
	 * Despite the is-prefix this is a setter with no return value; the other is-named methods
	 * below follow the same pattern.
	 */
	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source is a projectile." )
	public void isProjectile(boolean bool)
	{
		this.isProjectile = bool;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source is an explosion." )
	public void isExplosion(boolean bool)
	{
		this.isExplosion = bool;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source bypasses armor." )
	public void bypassesArmor(boolean bool)
	{
		this.bypassesArmor = bool;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source bypasses invulerability." )
	public void bypassesInvulnerability(boolean bool)
	{
		this.bypassesInvulnerability = bool;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source bypasses magic." )
	public void bypassesMagic(boolean bool)
	{
		this.bypassesMagic = bool;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source is fire." )
	public void isFire(boolean bool)
	{
		this.isFire = bool;
	}

	@ScriptMethodDocumentation( args = "boolean", usage = "true/false", notes = "Sets if the damage source is magic." )
	public void isMagic(boolean bool)
	{
		this.isMagic = bool;
	}

	@ScriptMethodDocumentation( args = "String", usage = "damage type", notes = "Sets the damage type string used to construct the DamageSource. Vanilla examples include \"inFire\", \"outOfWorld\", \"cactus\", \"drown\", \"starve\"" )
	public void damageType(String type)
	{
		this.damageType = type;
	}
}
