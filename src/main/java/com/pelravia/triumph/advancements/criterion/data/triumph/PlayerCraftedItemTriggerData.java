/*
 * Holds the item requirement for a triumph:player_crafted_item criterion and turns it into a
 * CraftTrigger.Instance inside a Criterion. setItem(ItemBlockData) builds and stores a predicate
 * at once. The name, meta and ore dictionary setters fill itemData, which buildCriterion builds
 * only if no predicate was stored.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.CraftTrigger;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_crafted_item", classExplaination = "These are the functions which can be called on a triumph:player_crafted_item criteria trigger.")
public class PlayerCraftedItemTriggerData extends CriterionTriggerData
{
	
	public PlayerCraftedItemTriggerData(String criterionName, String advancementName)
	{
		super(criterionName, advancementName);
	}
	
	/**
	 * The stored predicate is used when it is not the same object as ItemPredicate.field_192495_a;
	 * otherwise itemData is built now. So setItem(ItemBlockData) takes precedence over
	 * setItem(String) and setOreDict, whatever order they were called in.
	 */
	@Override
	public Criterion buildCriterion() throws Exception
	{
		ItemPredicate item = this.itemPredicate == ItemPredicate.field_192495_a ? this.itemData.buildItemPredicate() : this.itemPredicate;
		
		return new Criterion(new CraftTrigger.Instance(item));
	}
	
	ItemPredicate itemPredicate = ItemPredicate.field_192495_a;
	
	@ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
	public void setItem(ItemBlockData data) throws Exception
	{
		this.itemPredicate = data.buildItemPredicate();
	}
	
	private ItemBlockData itemData = new ItemBlockData();
	
	public ItemBlockData getItemData()
	{
		return itemData;
	}
	
	public void setItem(String itemName)
	{
		this.setItem(itemName, null);
	}
	
	/**
	 * A meta of 5 gives bounds from 5.0 to 5.0; null gives MinMaxBounds.field_192516_a.
	 */
	public void setItem(String itemName, Integer meta)
	{
		this.itemData.setLocation(itemName);
		this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
	}
	
	public void setOreDict(String oreDict) throws Exception
	{
		this.itemData.setOre(oreDict);
	}
}
