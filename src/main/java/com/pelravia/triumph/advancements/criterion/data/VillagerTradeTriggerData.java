/*
 * Builds a villager-trade advancement Criterion from two parts: an entity predicate for the
 * villager, taken from an owned EntityData, and an item predicate for the traded item. The item
 * predicate comes from setItem(ItemBlockData), built at call time and given priority, or otherwise
 * from the owned itemData, which the String setters and setOreDict fill. Both predicates are built
 * on each buildCriterion call, and any exception from either propagates.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.config.data.EntityData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.VillagerTradeTrigger;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/villager_trade", classExplaination = "These are the functions which can be called on a minecraft:villager_trade criteria trigger.")
public class VillagerTradeTriggerData extends CriterionTriggerData {

    public VillagerTradeTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    @Override
    public Criterion buildCriterion() throws Exception {
        // Falls back to itemData only while itemPredicate is still the exact initial
        // ItemPredicate.field_192495_a object.
        ItemPredicate item = itemPredicate == ItemPredicate.field_192495_a ? itemData.buildItemPredicate() : itemPredicate;

        // The item predicate is built first, so an exception while building the item stops the
        // build before the entity predicate is built.
        return new Criterion(new VillagerTradeTrigger.Instance(this.entityData.buildPredicate(), item));
    }

    private final EntityData entityData = new EntityData();

    @ScriptMethodDocumentation(usage = "", notes = "Returns the EntityData object so functions can be called on it.")
    public EntityData getEntityData() {
        return this.entityData;
    }

    @ScriptMethodDocumentation(args = "String", usage = "entity type", notes = "Sets the entity type.")
    public void setEntityType(String type) {
        this.entityData.setType(type);
    }

    /**
     * Stays at its initial value until setItem(ItemBlockData) assigns a built predicate.
     */
    ItemPredicate itemPredicate = ItemPredicate.field_192495_a;

    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item that must be traded for from the villager.")
    public void setItem(ItemBlockData data) throws Exception {
        // Built immediately, so errors in data surface here rather than at build time.
        this.itemPredicate = data.buildItemPredicate();
    }

    private ItemBlockData itemData = new ItemBlockData();

    public ItemBlockData getItemData() {
        return this.itemData;
    }

    public void setItem(String itemName) {
        this.setItem(itemName, null);
    }

    /**
     * Each call replaces the item location and meta. For example, meta 2 gives MinMaxBounds(2.0,
     * 2.0), and null gives MinMaxBounds.field_192516_a.
     */
    public void setItem(String itemName, Integer meta) {
        this.itemData.setLocation(itemName);
        this.itemData.setMeta(meta != null ? new MinMaxBounds(Float.valueOf(meta), Float.valueOf(meta)) : MinMaxBounds.field_192516_a);
    }

    public void setOreDict(String oreDict) throws Exception {
        this.itemData.setOre(oreDict);
    }

}
