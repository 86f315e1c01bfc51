/*
 * Configures a triumph:player_death criterion, whose only requirement is a damage source
 * predicate. Every setter and getter forwards to a single DamageSourceData. buildCriterion builds
 * that object's predicate into a PlayerDeathTrigger.Instance, so all configuration has to happen
 * before that call. The two getters return EntityData objects obtained from the DamageSourceData,
 * so scripts can set source and immediate-source conditions on them directly.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.PlayerDeathTrigger;
import com.pelravia.triumph.config.data.DamageSourceData;
import com.pelravia.triumph.config.data.EntityData;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_death", classExplaination = "These are the functions which can be called on a triumph:player_death trigger.")
public class PlayerDeathTriggerData extends CriterionTriggerData
{
	
	public PlayerDeathTriggerData(String criterionName, String advancementName)
	{
		super(criterionName, advancementName);
	}
	
	/**
	 * The predicate is built from the current DamageSourceData state on each call; any exception
	 * from that build propagates to the caller.
	 */
	@Override
	public Criterion buildCriterion() throws Exception
	{
		return new Criterion(new PlayerDeathTrigger.Instance(this.damageSourceData.buildPredicate()));
	}
	
	/**
	 * Final and created along with the object, so every forwarding method and buildCriterion work
	 * on this same instance.
	 */
	private final DamageSourceData damageSourceData = new DamageSourceData();
	
	@ScriptMethodDocumentation(usage = "", notes = "Returns the EntityData object for the immediate source entity (This would be for things like projectiles.) so functions can be called on it.")
	public EntityData getImmediateSourceData()
	{
		return this.damageSourceData.getImmediateSourceData();
	}
	
	@ScriptMethodDocumentation(usage = "", notes = "Returns the EntityData object for the source entity (This would be for the player/skeleton/etc.) so functions can be called on it.")
	public EntityData getSourceData()
	{
		return this.damageSourceData.getSourceData();
	}
	
	/**
	 * Despite the is prefix, this method and the other boolean methods below set a flag rather
	 * than read one; each passes its argument straight through.
	 */
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source is a projectile.")
	public void isProjectile(boolean bool)
	{
		this.damageSourceData.isProjectile(bool);
	}
	
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source is an explosion.")
	public void isExplosion(boolean bool)
	{
		this.damageSourceData.isExplosion(bool);
	}
	
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source bypasses armor.")
	public void bypassesArmor(boolean bool)
	{
		this.damageSourceData.bypassesArmor(bool);
	}
	
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source bypasses invulerability.")
	public void bypassesInvulnerability(boolean bool)
	{
		this.damageSourceData.bypassesInvulnerability(bool);
	}
	
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source bypasses magic.")
	public void bypassesMagic(boolean bool)
	{
		this.damageSourceData.bypassesMagic(bool);
	}
	
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source is fire.")
	public void isFire(boolean bool)
	{
		this.damageSourceData.isFire(bool);
	}
	
	@ScriptMethodDocumentation(args = "boolean", usage = "true/false", notes = "Sets if the damage source is magic.")
	public void isMagic(boolean bool)
	{
		this.damageSourceData.isMagic(bool);
	}
	
	/**
	 * The string is forwarded unchanged; nothing here checks it against known damage types.
	 */
	@ScriptMethodDocumentation(args = "String", usage = "damage type", notes = "Sets the damage type string used to construct the DamageSource. Vanilla examples include \"inFire\", \"outOfWorld\", \"cactus\", \"drown\", \"starve\", etc.")
	public void damageType(String type)
	{
		this.damageSourceData.damageType(type);
	}
}
