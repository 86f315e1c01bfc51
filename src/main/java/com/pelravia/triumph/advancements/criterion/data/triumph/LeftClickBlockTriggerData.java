/*
 * Gathers script settings for a left-click-on-block criterion and turns them into a
 * LeftClickBlockTrigger instance. Block and item each have two sources. setBlock(ItemBlockData)
 * and setItem(ItemBlockData) build a predicate at once, while the string overloads and getters
 * edit shared ItemBlockData builders that buildCriterion builds only if the matching predicate
 * field still holds its default. Two LocationData objects are kept apart: locationData describes
 * where the block is, and hitData bounds the point on the block that was hit. Every setter only
 * stores values, so any order works as long as the setters run before buildCriterion.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.LeftClickBlockTrigger;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.util.EnumFacing;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/triumph/left_click_block", classExplaination = "These are the functions which can be called on a triumph:left_click_block criteria trigger. This criteria is triggered "
        + "by a player left clicking a block.")
public class LeftClickBlockTriggerData extends CriterionTriggerData
{
    
    public LeftClickBlockTriggerData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }
    
    @Override
    public Criterion buildCriterion() throws Exception
    {
        // Reference check against BlockPredicate.ANY. A predicate from setBlock(ItemBlockData)
        // wins; otherwise blockData is built now, so setBlock(String...) and setBlockOreDict
        // matter only when no predicate was set directly.
        BlockPredicate block = this.blockPredicate == BlockPredicate.ANY ? this.blockData.buildBlockPredicate() : this.blockPredicate;
        // Same choice for the item, tested against field_192495_a.
        ItemPredicate item = this.itemPredicate == ItemPredicate.field_192495_a ? this.itemData.buildItemPredicate() : this.itemPredicate;
        
        // Both LocationData objects are built at this point, so their setters must run first. face
        // stays null when setFace was never called.
        return new Criterion(new LeftClickBlockTrigger.Instance(block, this.locationData.buildLocationPredicate(), item, this.face, this.hitData.buildLocationPredicate()));
    }
    
    /**
     * Default marker tested by reference in buildCriterion; once setItem(ItemBlockData) replaces
     * it, itemData no longer affects the build.
     */
    ItemPredicate itemPredicate = ItemPredicate.field_192495_a;
    
    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
    public void setItem(ItemBlockData data) throws Exception
    {
        this.itemPredicate = data.buildItemPredicate();
    }
    
    /**
     * Default marker for the block, tested by reference in buildCriterion the same way as
     * itemPredicate.
     */
    BlockPredicate blockPredicate = BlockPredicate.ANY;
    
    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "block data", notes = "Sets the required block.")
    public void setBlock(ItemBlockData data) throws Exception
    {
        this.blockPredicate = data.buildBlockPredicate();
    }
    
    private EnumFacing face = null;
    
    public void setFace(String face)
    {
        // Uppercased before EnumFacing.valueOf, so "north" selects NORTH. A name that matches no
        // constant throws IllegalArgumentException and keeps the previous face.
        this.face = EnumFacing.valueOf(face.toUpperCase());
    }
    
    private final ItemBlockData blockData = new ItemBlockData();
    
    public ItemBlockData getBlock()
    {
        return this.blockData;
    }
    
    public void setBlock(String blockName)
    {
        this.setBlock(blockName, null);
    }
    
    public void setBlock(String blockName, Integer meta)
    {
        this.blockData.setLocation(blockName);
        // A given meta becomes an exact bound: meta 2 gives MinMaxBounds(2.0, 2.0). A null meta,
        // as from the one-argument overload, stores field_192516_a.
        this.blockData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
    }
    
    public void setBlockOreDict(String oreDict) throws Exception
    {
        // Writes the ore dictionary name into the same blockData that setBlock(String...) edits,
        // and can throw.
        this.blockData.setOre(oreDict);
    }
    
    /**
     * Location of the clicked block. getLocationData returns this same instance so a script can
     * call its setters directly, and the methods from setBiome to setGeneratorOptions forward to
     * it.
     */
    private final LocationData locationData = new LocationData();

    @ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
    public LocationData getLocationData() {
        return this.locationData;
    }
    
    /**
     * ScriptArgs marks the argument as a non-null biome id. The notes say it can be an int or a
     * String, though the method itself takes an int.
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
     * Item builder edited by getItemData and the setItem(String...) overloads; it feeds the build
     * only while itemPredicate is still the default.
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
    
    /**
     * Only this overload sets NBT and returns the builder; the other two string overloads return
     * nothing.
     */
    public ItemBlockData setItem(String itemName, Integer meta, String nbt) throws Exception
    {
        this.itemData.setLocation(itemName);
        this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
        this.itemData.setNBT(nbt);
        
        return this.itemData;
    }

    /**
     * Writes an ore dictionary name into itemData and can throw.
     */
    public void setItemOreDict(String oreDict) throws Exception
    {
        this.itemData.setOre(oreDict);
    }
    
    /**
     * Kept separate from locationData so the hit-point bounds on the block do not mix with the
     * block's world position. Every setHit method forwards to it.
     */
    private final LocationData hitData = new LocationData();
    
    /**
     * Sets both X bounds in one call; the Min and Max variants that follow each set one side.
     */
    @ScriptMethodDocumentation(args = "float, float", usage = "min, max", notes = "Sets the min and max X coordinates for the interaction location on the block.")
    public void setHitXMinMax(float min, float max)
    {
        this.hitData.setXMinMax(min, max);
    }

    @ScriptMethodDocumentation(args = "float", usage = "min", notes = "Sets the min X coordinate for the interaction location on the block.")
    public void setHitXMin(float min)
    {
        this.hitData.setXMin(min);
    }

    @ScriptMethodDocumentation(args = "float", usage = "max", notes = "Sets the max X coordinate for the interaction location on the block.")
    public void setHitXMax(float max)
    {
        this.hitData.setXMax(max);
    }

    @ScriptMethodDocumentation(args = "float, float", usage = "min, max", notes = "Sets the min and max Y coordinates for the interaction location on the block.")
    public void setHitYMinMax(float min, float max)
    {
        this.hitData.setYMinMax(min, max);
    }

    @ScriptMethodDocumentation(args = "float", usage = "min", notes = "Sets the min Y coordinate for the interaction location on the block.")
    public void setHitYMin(float min)
    {
        this.hitData.setYMin(min);
    }

    @ScriptMethodDocumentation(args = "float", usage = "max", notes = "Sets the max Y coordinate for the interaction location on the block.")
    public void setHitYMax(float max)
    {
        this.hitData.setYMax(max);
    }

    @ScriptMethodDocumentation(args = "float, float", usage = "min, max", notes = "Sets the min and max Z coordinates for the interaction location on the block.")
    public void setHitZMinMax(float min, float max)
    {
        this.hitData.setZMinMax(min, max);
    }

    @ScriptMethodDocumentation(args = "float", usage = "min", notes = "Sets the min Z coordinate for the interaction location on the block.")
    public void setHitZMin(float min)
    {
        this.hitData.setZMin(min);
    }

    @ScriptMethodDocumentation(args = "float", usage = "max", notes = "Sets the max Z coordinate for the interaction location on the block.")
    public void setHitZMax(float max)
    {
        this.hitData.setZMax(max);
    }
}
