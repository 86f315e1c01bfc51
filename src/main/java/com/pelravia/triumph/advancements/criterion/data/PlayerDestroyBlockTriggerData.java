/*
 * Gathers block, location and item requirements for a player destroy-block criterion and turns
 * them into a DestroyBlockTrigger.Instance. The three requirements sit in separate holders made
 * once per object; the shortcut setters forward to them, and the getters return the very same
 * holders so scripts can call more functions on them. buildCriterion pulls a predicate from each
 * holder at the time it runs, so every setter or getter-based change must come before it.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.trigger.DestroyBlockTrigger;
import com.pelravia.triumph.config.data.BlockData;
import com.pelravia.triumph.config.data.ItemData;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_destroy_block", classExplaination = "These are the functions which can be called on a triumph:player_harvest_block criteria trigger. This criteria is triggered by a player destroying a block.")
public class PlayerDestroyBlockTriggerData extends CriterionTriggerData
{
	@Override
	public Criterion buildCriterion()
	{
		// Predicates go in block, location, item order, matching the break and harvest variants.
		return new Criterion(new DestroyBlockTrigger.Instance(this.blockData.buildPredicate(), this.locationData.buildLocationPredicate(), this.itemData.buildItemPredicate()));
	}

	/**
	 * Final, so edits made through getBlock reach the predicate buildCriterion builds.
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
		// Passes a null meta, which is what "any meta" means, e.g. setBlock("minecraft:dirt")
		// becomes ("minecraft:dirt", null).
		this.setBlock(blockName, null);
	}

	@ScriptMethodDocumentation(args = "String, Integer", usage = "block id, meta", notes = "Sets the required block with the provided meta.")
	public void setBlock(String blockName, Integer meta)
	{
		// The Integer is boxed so the single-argument overload can hand null on to BlockData.
		this.blockData.setBlock(blockName, meta);
	}

	@ScriptMethodDocumentation(args = "String", usage = "ore dict name", notes = "Sets the ore dictionary for the trigger.")
	public void setBlockOreDict(String oreDict)
	{
		// Goes to the block holder, unlike setItemOreDict, which targets the item holder.
		this.blockData.setOreDict(oreDict);
	}

	private final LocationData locationData = new LocationData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
	public LocationData getLocationData()
	{
		return this.locationData;
	}

	/**
	 * A primitive int parameter, so no null biome can be passed through this method.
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
		// Shares the location holder with setBiome, so both end up in one location predicate.
		this.locationData.setFeature(feature);
	}

	/**
	 * Separate item requirement; only the item setters and getItemData touch it.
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
		// Same null-meta rule as setBlock, but for the item holder.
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
