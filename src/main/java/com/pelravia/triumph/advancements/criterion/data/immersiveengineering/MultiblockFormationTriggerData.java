/*
 * Builds a Criterion for forming a multiblock by pairing a multiblock id with an item predicate.
 * The item can come from two places: setItem builds a predicate at once, while the setHammer
 * methods fill a shared ItemBlockData that becomes a predicate only when buildCriterion runs.
 * buildCriterion uses the setItem predicate whenever itemPredicate no longer holds its default, so
 * setHammer calls have no effect on the build once setItem has been used.
 */
package com.pelravia.triumph.advancements.criterion.data.immersiveengineering;

import blusunrize.immersiveengineering.common.util.advancements.MultiblockTrigger;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/immersiveengineering/multiblock_formed", classExplaination = "These are the functions which can be called on a immersiveengineering:multiblock_formed criteria trigger. "
        + "This criteria is triggered by a player forming an Immersive Engineering multiblock.")
public class MultiblockFormationTriggerData extends CriterionTriggerData
{    
    public MultiblockFormationTriggerData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }

    /**
     * Empty string by default, and passed to the trigger instance as-is if setMultiblock is never
     * called.
     */
    private String multiblock = "";
    
    @Override
    public Criterion buildCriterion() throws Exception
    {        
        // Reference comparison against the default field_192495_a. If setItem has replaced it,
        // that predicate is used; otherwise the ItemBlockData filled by setHammer is built now, so
        // its settings count only at build time.
        ItemPredicate item = this.itemPredicate == ItemPredicate.field_192495_a ? this.itemData.buildItemPredicate() : this.itemPredicate;
        
        return new Criterion(new MultiblockTrigger.Instance(this.multiblock, item));
    }

    /**
     * Package-private and set to field_192495_a; buildCriterion tests for that exact object as the
     * marker.
     */
    ItemPredicate itemPredicate = ItemPredicate.field_192495_a;
    
    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
    public void setItem(ItemBlockData data) throws Exception
    {
        // Builds the predicate right away, so any exception from the data surfaces here rather
        // than at build time.
        this.itemPredicate = data.buildItemPredicate();
    }
        
    @ScriptMethodDocumentation(args = "String", usage = "multiblock id", notes = "Sets the id for the multiblock this trigger will be triggerd by the formation of.")
    public void setMultiblock(String multiblock)
    {
        this.multiblock = multiblock;
    }
    
    /**
     * Mutable builder shared by getHammerData and every setHammer overload. Each overload edits
     * this same object and returns it so a script can keep configuring it.
     */
    private ItemBlockData itemData = new ItemBlockData();

    public ItemBlockData getHammerData()
    {
        return this.itemData;
    }

    public ItemBlockData setHammer(String itemName)
    {
        return this.setHammer(itemName, null);
    }

    public ItemBlockData setHammer(String itemName, Integer meta)
    {
        this.itemData.setLocation(itemName);
        // A given meta becomes a bound with equal min and max, matching only that value: meta 3
        // gives MinMaxBounds(3.0, 3.0). A null meta stores field_192516_a instead.
        this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);

        return this.itemData;
    }

    public ItemBlockData setHammer(String itemName, Integer meta, String nbt) throws Exception
    {
        this.itemData.setLocation(itemName);
        this.itemData.setMeta(meta != null ? new MinMaxBounds(meta.floatValue(), meta.floatValue()) : MinMaxBounds.field_192516_a);
        // Unlike the two-argument form, this overload also sets NBT, which can throw.
        this.itemData.setNBT(nbt);

        return this.itemData;
    }

    public ItemBlockData setHammerOreDict(String oreDict) throws Exception
    {
        // Writes the ore dictionary name into the same shared ItemBlockData that setHammer edits,
        // and can throw.
        this.itemData.setOre(oreDict);

        return this.itemData;
    }
}
