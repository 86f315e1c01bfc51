/*
 * Builds a used-totem advancement Criterion from a single item predicate. The predicate comes
 * either from setItem(ItemBlockData), built at call time, or from the owned itemData, which the
 * String setters and setOreDict fill and which is built only in buildCriterion. Once the first
 * route has been used, it takes priority.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.UsedTotemTrigger;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/used_totem", classExplaination = "These are the functions which can be called on a minecraft:used_totem criteria trigger.")
public class UsedTotemTriggerData extends CriterionTriggerData {

    public UsedTotemTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    @Override
    public Criterion buildCriterion() throws Exception {
        // Reference check against ItemPredicate.field_192495_a, the initial value. While that
        // value is still held, itemData is built instead. For example,
        // setItem("minecraft:totem_of_undying", 0) alone leaves itemPredicate untouched, so
        // itemData with a meta range of 0.0 to 0.0 is used.
        ItemPredicate item = itemPredicate == ItemPredicate.field_192495_a ? itemData.buildItemPredicate() : itemPredicate;
        return new Criterion(new UsedTotemTrigger.Instance(item));
    }

    ItemPredicate itemPredicate = ItemPredicate.field_192495_a;

    @ScriptMethodDocumentation(args = "ItemBlockData", usage = "item data", notes = "Sets the required item.")
    public void setItem(ItemBlockData data) throws Exception {
        this.itemPredicate = data.buildItemPredicate();
    }

    /**
     * Read by buildCriterion only when itemPredicate is still at its initial value.
     */
    private ItemBlockData itemData = new ItemBlockData();

    public ItemBlockData getItemData() {
        return this.itemData;
    }

    public void setItem(String itemName) {
        this.setItem(itemName, null);
    }

    public void setItem(String itemName, Integer meta) {
        this.itemData.setLocation(itemName);
        // A null meta yields MinMaxBounds.field_192516_a. Any other value becomes a range whose
        // low and high ends both equal that meta.
        this.itemData.setMeta(meta != null ? new MinMaxBounds(Float.valueOf(meta), Float.valueOf(meta)) : MinMaxBounds.field_192516_a);
    }

    public void setOreDict(String oreDict) throws Exception {
        this.itemData.setOre(oreDict);
    }

}
