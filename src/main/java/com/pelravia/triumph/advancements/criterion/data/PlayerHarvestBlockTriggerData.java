/*
 * Gathers block, location and item requirements for a triumph:player_harvest_block criterion and
 * builds them into a HarvestBlockTrigger.Instance. Each requirement is kept in its own holder,
 * made once when the object is created; the shortcut setters forward into those holders, and the
 * getters return the same holders so a script can keep configuring them. buildCriterion takes a
 * predicate from each holder when it runs, so configuration must be complete before that call.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.trigger.HarvestBlockTrigger;
import com.pelravia.triumph.config.data.BlockData;
import com.pelravia.triumph.config.data.ItemData;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_harvest_block", classExplaination = "These are the functions which can be called on a triumph:player_harvest_block criteria trigger. This criteria is triggered by a player harvesting a block.")
public class PlayerHarvestBlockTriggerData extends CriterionTriggerData
{
	@Override
	public Criterion buildCriterion()
	{
		// Block, location and item predicates are passed in that order, as in the break and
		// destroy variants.
		return new Criterion(new HarvestBlockTrigger.Instance(this.blockData.buildPredicate(), this.locationData.buildLocationPredicate(), this.itemData.buildItemPredicate()));
	}

	/**
	 * Final, so anything a script does through getBlock is seen by buildCriterion.
	 */
	private final BlockData blockData = new BlockData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the BlockData object so functions can be called on it.")
	public BlockData getBlock()
	{
		return this.blockData;
	}

	@ScriptMethodDocumentation(args = "String", usage = "block id", notes = "Sets the required block. This counts for any meta.")
	public void setBlock(String blockName)
	{
		// A null meta means any meta, e.g. setBlock("minecraft:wheat") forwards
		// ("minecraft:wheat", null).
		this.setBlock(blockName, null);
	}

	@ScriptMethodDocumentation(args = "String, Integer", usage = "block id, meta", notes = "Sets the required block with the provided meta.")
	public void setBlock(String blockName, Integer meta)
	{
		// The boxed Integer lets the single-argument overload pass null on to BlockData.
		this.blockData.setBlock(blockName, meta);
	}

	@ScriptMethodDocumentation(args = "String", usage = "ore dict name", notes = "Sets the ore dictionary for the trigger.")
	public void setBlockOreDict(String oreDict)
	{
		// Targets the block holder; the item ore dictionary goes through setItemOreDict instead.
		this.blockData.setOreDict(oreDict);
	}

	private final LocationData locationData = new LocationData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
	public LocationData getLocationData()
	{
		return this.locationData;
	}

	/**
	 * The parameter is a primitive int, so this method cannot pass a null biome on.
	 */
	@ScriptArgs(args = ArgType.NON_NULL_BIOME_ID)
	@ScriptMethodDocumentation(usage = "biome id", notes = "Sets the biome id. Can be an int or String.")
	public void setBiome(int id)
	{
		this.locationData.setBiome(id);
	}

	@ScriptMethodDocumentation(args = "String", usage = "feature id", notes = "Sets the feature id. Used for things like structures.")
	public void setFeature(String feature)
	{
		// Feature and biome share one location holder and therefore one location predicate.
		this.locationData.setFeature(feature);
	}

	/**
	 * Item requirement held apart from the block; written only by the item setters or through
	 * getItemData.
	 */
	private final ItemData itemData = new ItemData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the ItemData object so functions can be called on it.")
	public ItemData getItemData()
	{
		return this.itemData;
	}

	@ScriptMethodDocumentation(args = "String", usage = "item name", notes = "Sets the required item. This counts for any meta.")
	public void setItem(String itemName)
	{
		// Applies the same null-meta convention as setBlock to the item holder.
		this.setItem(itemName, null);
	}

	@ScriptMethodDocumentation(args = "String, Integer", usage = "item name, meta", notes = "Sets the required item with the provided meta.")
	public void setItem(String itemName, Integer meta)
	{
		this.itemData.setItem(itemName, meta);
	}

	@ScriptMethodDocumentation(args = "String", usage = "ore dict name", notes = "Sets the item ore dictionary for the trigger.")
	public void setItemOreDict(String oreDict)
	{
		this.itemData.setOreDict(oreDict);
	}
}
