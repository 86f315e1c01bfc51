/*
 * Collects the requirements a script sets for a right-click-with-item criterion and turns them
 * into a Criterion in buildCriterion. The item requirement can come only from a ready
 * ItemBlockData predicate. The world-location setters all write into one owned LocationData, which
 * is turned into a location predicate at build time. There is no fallback item data to edit, so if
 * setItem is never called the predicate stays at its initial value.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.RightClickItemTrigger;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/right_click_item", classExplaination = "These are the functions which can be called on a triumph:right_click_item criteria trigger. This criteria is triggered by a player right clicking with an item.")
public class RightClickItemTriggerData extends CriterionTriggerData {

	public RightClickItemTriggerData(String criterionName, String advancementName) {
		super(criterionName, advancementName);
	}

	@Override
	public Criterion buildCriterion() throws Exception {
		// Both fields are read at call time, so setters must run first; the location predicate is
		// built again on every call from the current locationData.
		return new Criterion(new RightClickItemTrigger.Instance(this.itemPredicate, this.locationData.buildLocationPredicate()));
	}

	ItemPredicate itemPredicate = ItemPredicate.field_192495_a;

	@ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
	public void setItem(ItemBlockData data) throws Exception {
		// If the build throws, the assignment is skipped and the earlier predicate stays.
		this.itemPredicate = data.buildItemPredicate();
	}

	//LocationData
	private final LocationData locationData = new LocationData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
	public LocationData getLocationData() {
		// Returns the live object, so edits made through it and through the setters below end up
		// in the same location predicate.
		return this.locationData;
	}

	@ScriptArgs(args = ArgType.NON_NULL_BIOME_ID)
	@ScriptMethodDocumentation(usage = "biome id", notes = "Sets the biome id. Can be an int or String.")
	public void setBiome(int id) {
		this.locationData.setBiome(id);
	}

	@ScriptMethodDocumentation(args = "String", usage = "feature id", notes = "Sets the feature id. Used for things like structures.")
	public void setFeature(String feature) {
		this.locationData.setFeature(feature);
	}

	@ScriptMethodDocumentation(args = "int", usage = "dimension id", notes = "Sets the dimension id.")
	public void setDimID(int dimID) {
		this.locationData.setDimID(dimID);
	}

	@ScriptMethodDocumentation(args = "String", usage = "WorldType id", notes = "Sets the WorldType id.")
	public void setWorldType(String worldType) {
		this.locationData.setWorldType(worldType);
	}

	@ScriptMethodDocumentation(args = "String", usage = "generator string", notes = "Sets the generator options string.")
	public void setGeneratorOptions(String generatorOptions) {
		this.locationData.setGeneratorOptions(generatorOptions);
	}
}
