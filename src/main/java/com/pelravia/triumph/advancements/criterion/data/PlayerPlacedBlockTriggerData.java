/*
 * Collects script settings for a placed-block advancement criterion and turns them into a
 * Criterion wrapping PlacedBlockTriggerInstanceExtended. The block and the item can each be set in
 * two ways. A setter that takes a whole ItemBlockData builds its predicate at once. Piecemeal
 * setters instead fill an owned ItemBlockData that is only built when buildCriterion runs. All
 * location setters forward to one owned LocationData, and setters can be called in any order
 * before building.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.trigger.PlacedBlockTriggerInstanceExtended;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/placed_block", classExplaination = "These are the functions which can be called on a minecraft:placed_block trigger.")
public class PlayerPlacedBlockTriggerData extends CriterionTriggerData {

    public PlayerPlacedBlockTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    @Override
    public Criterion buildCriterion() throws Exception {

        // A predicate set through setBlock(ItemBlockData) wins. The test is by reference against
        // BlockPredicate.ANY, so the piecemeal blockData is built only while that initial value is
        // still held. Exceptions from building propagate out of buildCriterion.
        BlockPredicate block = blockPredicate == BlockPredicate.ANY ? blockData.buildBlockPredicate() : blockPredicate;

        // Same choice for the item, with ItemPredicate.field_192495_a as the untouched initial
        // value that sends the build to itemData.
        ItemPredicate item = itemPredicate == ItemPredicate.field_192495_a ? itemData.buildItemPredicate() : itemPredicate;

        return new Criterion(new PlacedBlockTriggerInstanceExtended(block, this.locationData.buildLocationPredicate(), item));
    }

    /**
     * Holds the item predicate built at call time, and stays at its initial value until
     * setItem(ItemBlockData) runs.
     */
    ItemPredicate itemPredicate = ItemPredicate.field_192495_a;

    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
    public void setItem(ItemBlockData data) throws Exception {
        // Built immediately, so any exception from building surfaces here rather than in
        // buildCriterion.
        this.itemPredicate = data.buildItemPredicate();
    }

    BlockPredicate blockPredicate = BlockPredicate.ANY;

    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "block data", notes = "Sets the required block.")
    public void setBlock(ItemBlockData data) throws Exception {
        this.blockPredicate = data.buildBlockPredicate();
    }

    /**
     * Collects block fields from the String-based setters and from callers of getBlock.
     * buildCriterion reads it only when blockPredicate is still BlockPredicate.ANY.
     */
    private final ItemBlockData blockData = new ItemBlockData();

    /**
     * Hands out the live object, so fields a script sets on it are seen at build time.
     */
    public ItemBlockData getBlock() {
        return this.blockData;
    }

    public void setBlock(String blockName) {
        this.setBlock(blockName, null);
    }

    /**
     * A given meta becomes a bound with equal low and high ends: meta 3 gives MinMaxBounds(3.0,
     * 3.0), a range covering 3 only. A null meta gives MinMaxBounds.field_192516_a. Each call
     * overwrites both the location and the meta.
     */
    public void setBlock(String blockName, Integer meta) {
        this.blockData.setLocation(blockName);
        this.blockData.setMeta(meta != null ? new MinMaxBounds(Float.valueOf(meta), Float.valueOf(meta)) : MinMaxBounds.field_192516_a);
    }

    public void setBlockOreDict(String oreDict) throws Exception {
        this.blockData.setOre(oreDict);
    }

    /**
     * Shared by every location setter below and built into a fresh location predicate on each
     * buildCriterion call.
     */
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

    /**
     * Item counterpart of blockData, filled by the String-based setItem overloads and
     * setItemOreDict, and built only if no whole ItemBlockData was given.
     */
    private final ItemBlockData itemData = new ItemBlockData();

    public ItemBlockData getItemData() {
        return this.itemData;
    }

    public void setItem(String itemName) {
        this.setItem(itemName, null);
    }

    public void setItem(String itemName, Integer meta) {
        this.itemData.setLocation(itemName);
        this.itemData.setMeta(meta != null ? new MinMaxBounds(Float.valueOf(meta), Float.valueOf(meta)) : MinMaxBounds.field_192516_a);
    }

    public void setItemOreDict(String oreDict) throws Exception {
        this.itemData.setOre(oreDict);
    }

}
