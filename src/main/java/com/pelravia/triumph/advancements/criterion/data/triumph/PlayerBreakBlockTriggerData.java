/*
 * Collects the block, tool item and location requirements a script sets for a
 * triumph:player_break_block criterion, then turns them into a BreakBlockTrigger.Instance wrapped
 * in a Criterion. Block and item requirements can each be set in two ways. A setter that takes a
 * whole ItemBlockData builds its predicate at once and stores it. The name, meta and ore
 * dictionary setters and the getters instead fill a private ItemBlockData that is built later. All
 * location setters forward into one LocationData, and buildCriterion reads all of this state, so
 * changes made after it runs do not alter an already built Criterion.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.BreakBlockTrigger;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_break_block", classExplaination = "These are the functions which can be called on a triumph:player_break_block criteria trigger. This criteria is triggered by a player breaking a block, either harvesting it or destroying it.")
public class PlayerBreakBlockTriggerData extends CriterionTriggerData
{
	
	public PlayerBreakBlockTriggerData(String criterionName, String advancementName)
	{
		super(criterionName, advancementName);
	}
	
	/**
	 * A stored predicate is used only when it is a different object from its starting default;
	 * otherwise the matching builder is built here. Because of this, once setBlock(ItemBlockData)
	 * has been called, later setBlock(String) calls have no effect. If building the block,
	 * location or item predicate throws, the exception propagates and no Criterion is returned.
	 */
	@Override
	public Criterion buildCriterion() throws Exception
	{
		BlockPredicate block = this.blockPredicate == BlockPredicate.ANY ? this.blockData.buildBlockPredicate() : this.blockPredicate;
		ItemPredicate item = this.itemPredicate == ItemPredicate.field_192495_a ? this.itemData.buildItemPredicate() : this.itemPredicate;
		
		return new Criterion(new BreakBlockTrigger.Instance(block, this.locationData.buildLocationPredicate(), item));
	}
	
	/**
	 * Starts as ItemPredicate.field_192495_a, which buildCriterion compares by reference to decide
	 * that no predicate was stored.
	 */
	ItemPredicate itemPredicate = ItemPredicate.field_192495_a;
	
	/**
	 * The predicate is built at call time, so later edits to the passed data are not seen here.
	 */
	@ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
	public void setItem(ItemBlockData data) throws Exception
	{
		this.itemPredicate = data.buildItemPredicate();
	}
	
	BlockPredicate blockPredicate = BlockPredicate.ANY;
	
	@ScriptMethodDocumentation(args = "ItemBlockData", usage = "block data", notes = "Sets the required block.")
	public void setBlock(ItemBlockData data) throws Exception
	{
		this.blockPredicate = data.buildBlockPredicate();
	}
	
	/**
	 * Filled by getBlock, both setBlock(String...) overloads and setBlockOreDict; its predicate is
	 * built only while blockPredicate still holds BlockPredicate.ANY.
	 */
	private final ItemBlockData blockData = new ItemBlockData();
	
	public ItemBlockData getBlock()
	{
		return this.blockData;
	}
	
	public void setBlock(String blockName)
	{
		this.setBlock(blockName, null);
	}
	
	/**
	 * A meta of 3 becomes bounds from 3.0 to 3.0, an exact match; null sets
	 * MinMaxBounds.field_192516_a instead, replacing any earlier meta.
	 */
	public void setBlock(String blockName, Integer meta)
	{
		this.blockData.setLocation(blockName);
		this.blockData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
	}
	
	public void setBlockOreDict(String oreDict) throws Exception
	{
		this.blockData.setOre(oreDict);
	}
	
	private final LocationData locationData = new LocationData();
	
	@ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
	public LocationData getLocationData()
	{
		return this.locationData;
	}
	
	@ScriptArgs(args = ArgType.NON_NULL_BIOME_ID)
	@ScriptMethodDocumentation(usage = "biome id", notes = "Sets the biome id. Can be an int or String.")
	public void setBiome(int id)
	{
		this.locationData.setBiome(id);
	}
	
	@ScriptMethodDocumentation(args = "String", usage = "feature id", notes = "Sets the feature id. Used for things like structures.")
	public void setFeature(String feature)
	{
		this.locationData.setFeature(feature);
	}
	
	@ScriptMethodDocumentation(args = "int", usage = "dimension id", notes = "Sets the dimension id.")
	public void setDimID(int dimID)
	{
		this.locationData.setDimID(dimID);
	}
	
	@ScriptMethodDocumentation(args = "String", usage = "WorldType id", notes = "Sets the WorldType id.")
	public void setWorldType(String worldType)
	{
		this.locationData.setWorldType(worldType);
	}
	
	@ScriptMethodDocumentation(args = "String", usage = "generator string", notes = "Sets the generator options string.")
	public void setGeneratorOptions(String generatorOptions)
	{
		this.locationData.setGeneratorOptions(generatorOptions);
	}
	
	/**
	 * Works the same way as blockData: this builder is used only while itemPredicate is still the
	 * default.
	 */
	private final ItemBlockData itemData = new ItemBlockData();
	
	public ItemBlockData getItemData()
	{
		return this.itemData;
	}
	
	public void setItem(String itemName)
	{
		this.setItem(itemName, null);
	}
	
	public void setItem(String itemName, Integer meta)
	{
		this.itemData.setLocation(itemName);
		this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
	}
	
	public void setItemOreDict(String oreDict) throws Exception
	{
		this.itemData.setOre(oreDict);
	}
}
