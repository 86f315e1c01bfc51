/*
 * Collects the requirements a script sets for a right-click-on-block criterion and turns them into
 * a Criterion in buildCriterion. The block and the item can each be given in two ways. One is a
 * ready predicate from an ItemBlockData argument. The other is a series of edits on the owned
 * blockData or itemData, which are built only when no ready predicate was set. The world-location
 * setters write into locationData and the hit setters into hitData, and each becomes its own
 * location predicate. buildCriterion reads all of this state when it is called, so every setter
 * must run before it.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.RightClickBlockTrigger;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.util.EnumFacing;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/right_click_block", classExplaination = "These are the functions which can be called on a triumph:right_click_block criteria trigger. This criteria is triggered by a player right clicking a block.")
public class RightClickBlockTriggerData extends CriterionTriggerData {

	public RightClickBlockTriggerData(String criterionName, String advancementName) {
		super(criterionName, advancementName);
	}

	@Override
	public Criterion buildCriterion() throws Exception {
		// A predicate set through setBlock(ItemBlockData) wins. One is built from blockData only
		// while blockPredicate still equals ANY, so once an ItemBlockData was passed, the string
		// and ore-dictionary block setters have no effect whatever the call order.
		BlockPredicate block = this.blockPredicate == BlockPredicate.ANY ? this.blockData.buildBlockPredicate() : this.blockPredicate;
		// The item follows the same rule: while itemPredicate is still at its initial value, the
		// predicate is built from the edits made on itemData.
		ItemPredicate item = this.itemPredicate == ItemPredicate.field_192495_a ? this.itemData.buildItemPredicate() : this.itemPredicate;
		// Both location predicates are built here from the current data; face is still null if
		// setFace was never called.
		return new Criterion(new RightClickBlockTrigger.Instance(block, this.locationData.buildLocationPredicate(), item, this.face, this.hitData.buildLocationPredicate()));
	}

	/**
	 * Holds a ready predicate from setItem(ItemBlockData); it starts at the value buildCriterion
	 * checks for when deciding to fall back to itemData.
	 */
	ItemPredicate itemPredicate = ItemPredicate.field_192495_a;

	@ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
	public void setItem(ItemBlockData data) throws Exception {
		this.itemPredicate = data.buildItemPredicate();
	}

	/**
	 * Starts at ANY, the value buildCriterion checks for when deciding to fall back to blockData.
	 */
	BlockPredicate blockPredicate = BlockPredicate.ANY;

	@ScriptMethodDocumentation(args = "ItemBlockData", usage = "block data", notes = "Sets the required block.")
	public void setBlock(ItemBlockData data) throws Exception {
		this.blockPredicate = data.buildBlockPredicate();
	}

	private EnumFacing face = null;

	/**
	 * The lookup ignores case, so "north" becomes NORTH. A name with no matching constant makes
	 * Enum.valueOf throw IllegalArgumentException, and a null string fails on toUpperCase.
	 */
	public void setFace(String face) {
		this.face = EnumFacing.valueOf(face.toUpperCase());
	}

	//BlockData
	private final ItemBlockData blockData = new ItemBlockData();

	/**
	 * Returns the live block data so scripts can edit it in place; those edits matter only while
	 * no predicate came through setBlock(ItemBlockData).
	 */
	public ItemBlockData getBlock() {
		return this.blockData;
	}

	public void setBlock(String blockName) {
		// A null meta makes the two-argument overload choose the default bounds.
		setBlock(blockName, null);
	}

	public void setBlock(String blockName, Integer meta) {
		this.blockData.setLocation(blockName);
		// A given meta becomes equal min and max, so meta 3 gives bounds 3 to 3, an exact match; a
		// null meta uses the default bounds constant.
		this.blockData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
	}

	public void setBlockOreDict(String oreDict) throws Exception {
		this.blockData.setOre(oreDict);
	}

	//LocationData
	private final LocationData locationData = new LocationData();

	@ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
	public LocationData getLocationData() {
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

	//ItemData
	private final ItemBlockData itemData = new ItemBlockData();

	/**
	 * Returns the live item data; as with getBlock, its edits reach the criterion only while
	 * itemPredicate is untouched.
	 */
	public ItemBlockData getItemData() {
		return this.itemData;
	}

	public void setItem(String itemName) {
		setItem(itemName, null);
	}

	public void setItem(String itemName, Integer meta) {
		this.itemData.setLocation(itemName);
		this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
	}

	/**
	 * Works like the two-argument overload but also sets the NBT, then returns itemData so further
	 * calls can be chained on it.
	 */
	public ItemBlockData setItem(String itemName, Integer meta, String nbt) throws Exception {
		this.itemData.setLocation(itemName);
		this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
		this.itemData.setNBT(nbt);
		return this.itemData;
	}

	public void setItemOreDict(String oreDict) throws Exception {
		this.itemData.setOre(oreDict);
	}

	//Hit location
	private final LocationData hitData = new LocationData();

    /**
     * hitData uses LocationData only for its X, Y and Z bounds, which describe where on the block
     * the interaction happened; buildCriterion turns it into its own location predicate.
     */
    @ScriptMethodDocumentation(args = "float, float", usage = "min, max", notes = "Sets the min and max X coordinates for the interaction location on the block.")
    public void setHitXMinMax(float min, float max)
    {
        hitData.setXMinMax(min, max);
    }
    
    /**
     * Sets only one end of the X range; the other end stays as hitData holds it.
     */
    @ScriptMethodDocumentation(args = "float", usage = "min", notes = "Sets the min X coordinate for the interaction location on the block.")
    public void setHitXMin(float min)
    {
        hitData.setXMin(min);
    }
    
    @ScriptMethodDocumentation(args = "float", usage = "max", notes = "Sets the max X coordinate for the interaction location on the block.")
    public void setHitXMax(float max)
    {
        hitData.setXMax(max);
    }
    
    @ScriptMethodDocumentation(args = "float, float", usage = "min, max", notes = "Sets the min and max Y coordinates for the interaction location on the block.")
    public void setHitYMinMax(float min, float max)
    {
        hitData.setYMinMax(min, max);
    }
    
    @ScriptMethodDocumentation(args = "float", usage = "min", notes = "Sets the min Y coordinate for the interaction location on the block.")
    public void setHitYMin(float min)
    {
        hitData.setYMin(min);
    }
    
    @ScriptMethodDocumentation(args = "float", usage = "max", notes = "Sets the max Y coordinate for the interaction location on the block.")
    public void setHitYMax(float max)
    {
        hitData.setYMax(max);
    }
    
    @ScriptMethodDocumentation(args = "float, float", usage = "min, max", notes = "Sets the min and max Z coordinates for the interaction location on the block.")
    public void setHitZMinMax(float min, float max)
    {
        hitData.setZMinMax(min, max);
    }
    
    @ScriptMethodDocumentation(args = "float", usage = "min", notes = "Sets the min Z coordinate for the interaction location on the block.")
    public void setHitZMin(float min)
    {
        hitData.setZMin(min);
    }
    
    @ScriptMethodDocumentation(args = "float", usage = "max", notes = "Sets the max Z coordinate for the interaction location on the block.")
    public void setHitZMax(float max)
    {
        hitData.setZMax(max);
    }
}
