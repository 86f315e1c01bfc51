/*
 * Turns the block, tool item and location requirements a script sets for a
 * triumph:player_harvest_block criterion into a HarvestBlockTrigger.Instance wrapped in a
 * Criterion. For both block and item, a setter taking ItemBlockData builds and stores a finished
 * predicate. The name, meta and ore dictionary setters and the getters instead accumulate into a
 * private ItemBlockData that is built only on demand. The location setters share one LocationData,
 * and buildCriterion reads the state of all of these, so every setter call must come first.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.HarvestBlockTrigger;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_harvest_block", classExplaination = "These are the functions which can be called on a triumph:player_harvest_block criteria trigger. This criteria is triggered by a player harvesting a block.")
public class PlayerHarvestBlockTriggerData extends CriterionTriggerData
{
	
	public PlayerHarvestBlockTriggerData(String criterionName, String advancementName)
	{
		super(criterionName, advancementName);
	}
	
	/**
	 * The builders are consulted only when the stored predicates are still the very objects the
	 * fields started with. A single setItem(ItemBlockData) call is therefore enough to make
	 * itemData ignored, even if setItem(String) is called after it. Exceptions from any of the
	 * three builds propagate and no Criterion is returned.
	 */
	@Override
	public Criterion buildCriterion() throws Exception
	{
		BlockPredicate block = this.blockPredicate == BlockPredicate.ANY ? this.blockData.buildBlockPredicate() : this.blockPredicate;
		ItemPredicate item = this.itemPredicate == ItemPredicate.field_192495_a ? this.itemData.buildItemPredicate() : this.itemPredicate;
		
		return new Criterion(new HarvestBlockTrigger.Instance(block, this.locationData.buildLocationPredicate(), item));
	}
	
	/**
	 * Its default, ItemPredicate.field_192495_a, doubles as the marker buildCriterion checks by
	 * reference.
	 */
	ItemPredicate itemPredicate = ItemPredicate.field_192495_a;
	
	/**
	 * The given data is built immediately; editing it after this call changes nothing here.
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
	 * This builder feeds buildCriterion only while blockPredicate is still BlockPredicate.ANY;
	 * getBlock returns it, so edits made through the getter take effect.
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
	 * Passing 4 yields bounds from 4.0 to 4.0, so only that exact meta matches; null stores
	 * MinMaxBounds.field_192516_a, overwriting a previously set meta.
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
	
	/**
	 * One instance, created here and never reassigned, receives every location setter call and is
	 * returned by getLocationData.
	 */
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
	
	private final ItemBlockData itemData = new ItemBlockData();
	
	public ItemBlockData getItemData()
	{
		return this.itemData;
	}
	
	public void setItem(String itemName)
	{
		this.setItem(itemName, null);
	}
	
	/**
	 * Uses the same meta conversion as setBlock(String, Integer), with the result written to
	 * itemData instead.
	 */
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
