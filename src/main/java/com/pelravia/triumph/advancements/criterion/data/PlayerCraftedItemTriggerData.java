/*
 * Holds the item requirement for a triumph:player_crafted_item criterion and builds it into a
 * CraftTrigger.Instance. Every setter forwards to one ItemData holder, and getItemData returns
 * that same holder so scripts can configure it directly; buildCriterion reads it when called, so
 * configuration must come first.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.trigger.CraftTrigger;
import com.pelravia.triumph.config.data.ItemData;

import net.minecraft.advancements.Criterion;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/player_crafted_item", classExplaination = "These are the functions which can be called on a triumph:player_crafted_item criteria trigger.")
public class PlayerCraftedItemTriggerData extends CriterionTriggerData
{
	@Override
	public Criterion buildCriterion()
	{
		return new Criterion(new CraftTrigger.Instance(this.itemData.buildItemPredicate()));
	}

	/**
	 * Created with the object and not reassigned in this class, so getItemData never returns null
	 * and buildCriterion always has a holder to ask.
	 */
	private ItemData itemData = new ItemData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the ItemData object so functions can be called on it.")
	public ItemData getItemData()
	{
		return this.itemData;
	}

	@ScriptMethodDocumentation(args = "String", usage = "item name", notes = "Sets the required item. This counts for any meta.")
	public void setItem(String itemName)
	{
		// Null meta stands for any meta, e.g. setItem("minecraft:bread") forwards
		// ("minecraft:bread", null).
		this.setItem(itemName, null);
	}

	@ScriptMethodDocumentation(args = "String, Integer", usage = "item name, meta", notes = "Sets the required item with the provided meta.")
	public void setItem(String itemName, Integer meta)
	{
		this.itemData.setItem(itemName, meta);
	}

	@ScriptMethodDocumentation(args = "String", usage = "ore dict name", notes = "Sets the ore dictionary for the trigger.")
	public void setOreDict(String oreDict)
	{
		this.itemData.setOreDict(oreDict);
	}

}
