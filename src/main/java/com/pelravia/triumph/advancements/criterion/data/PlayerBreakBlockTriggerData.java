/*
 * Collects a block, a location and an item requirement for a triumph:player_break_block criterion
 * and builds them into a BreakBlockTrigger.Instance. Each requirement lives in its own holder,
 * created with the object and never replaced. The convenience setters forward to a holder, and the
 * getters hand out that same holder so a script can call further functions on it. buildCriterion
 * asks every holder for its predicate at the moment it runs, so all configuration has to happen
 * before it is called.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.trigger.BreakBlockTrigger;
import com.pelravia.triumph.config.data.BlockData;
import com.pelravia.triumph.config.data.ItemData;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_break_block", classExplaination = "These are the functions which can be called on a triumph:player_break_block criteria trigger. This criteria is triggered by a player breaking a block, either harvesting it or destroying it.")
public class PlayerBreakBlockTriggerData extends CriterionTriggerData
{
	@Override
	public Criterion buildCriterion()
	{
		// The three predicates are passed in block, location, item order, the same order the
		// destroy and harvest variants use for their own Instance types.
		return new Criterion(new BreakBlockTrigger.Instance(this.blockData.buildPredicate(), this.locationData.buildLocationPredicate(), this.itemData.buildItemPredicate()));
	}

	/**
	 * Final, so the object getBlock returns is the one buildCriterion later reads, and changes a
	 * script makes on it count toward the criterion.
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
		// A null meta is how "any meta" is expressed here, e.g. setBlock("minecraft:stone")
		// forwards ("minecraft:stone", null).
		this.setBlock(blockName, null);
	}

	@ScriptMethodDocumentation(args = "String, Integer", usage = "block id, meta", notes = "Sets the required block with the provided meta.")
	public void setBlock(String blockName, Integer meta)
	{
		// Meta is a boxed Integer precisely so the one-argument overload can pass null through to
		// BlockData.
		this.blockData.setBlock(blockName, meta);
	}

	@ScriptMethodDocumentation(args = "String", usage = "ore dict name", notes = "Sets the ore dictionary for the trigger.")
	public void setBlockOreDict(String oreDict)
	{
		// Writes to the same block holder as setBlock, not to the item holder.
		this.blockData.setOreDict(oreDict);
	}

	private final LocationData locationData = new LocationData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
	public LocationData getLocationData()
	{
		return this.locationData;
	}

	/**
	 * The parameter is a primitive int, so null can never reach LocationData through this method.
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
		// Biome and feature both land in the one location holder and so feed the single location
		// predicate.
		this.locationData.setFeature(feature);
	}

	/**
	 * Item requirement, kept apart from the block requirement; setItem and setItemOreDict write
	 * here, never to blockData.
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
		// Same null-meta convention as setBlock, applied to the item holder.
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
