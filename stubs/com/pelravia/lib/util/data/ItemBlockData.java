// Stand-in for the maker's library com.pelravia.lib (not served by any registry): only what the mod calls.
package com.pelravia.lib.util.data;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

/** What a script says of an item or a block: registry id, meta, ore dictionary name and NBT. */
public class ItemBlockData {
    private ResourceLocation location;
    private MinMaxBounds meta = MinMaxBounds.field_192516_a;
    private String ore;
    private NBTTagCompound nbt;

    public void setLocation(String location) {
        this.location = new ResourceLocation(location);
    }

    public void setMeta(MinMaxBounds meta) {
        this.meta = meta;
    }

    public void setOre(String ore) throws Exception {
        if (!OreDictionary.doesOreNameExist(ore)) throw new Exception(ore + " is not a known ore dictionary name.");
        this.ore = ore;
    }

    public void setNBT(String nbt) throws Exception {
        try {
            this.nbt = JsonToNBT.func_180713_a(nbt);
        } catch (NBTException e) {
            throw new Exception(nbt + " is not valid NBT: " + e.getMessage());
        }
    }

    private boolean isUnset() {
        return this.location == null && this.meta == MinMaxBounds.field_192516_a && this.ore == null && this.nbt == null;
    }

    /** ItemPredicate.field_192495_a itself when nothing is set. */
    public ItemPredicate buildItemPredicate() throws Exception {
        if (isUnset()) return ItemPredicate.field_192495_a;
        Item item = null;
        if (this.location != null) {
            item = Item.field_150901_e.func_82594_a(this.location);
            if (item == null) throw new Exception(this.location + " is not a valid item.");
        }
        final Item wanted = item;
        final MinMaxBounds meta = this.meta;
        final String ore = this.ore;
        final NBTTagCompound nbt = this.nbt;
        return new ItemPredicate() {
            @Override
            public boolean func_192493_a(ItemStack stack) {
                return (wanted == null || stack.func_77973_b() == wanted) && meta.func_192514_a(stack.func_77960_j())
                        && (ore == null || isOre(ore, stack.func_77973_b(), stack.func_77960_j())) && NBTUtil.func_181123_a(nbt, stack.func_77978_p(), true);
            }
        };
    }

    /** BlockPredicate.ANY itself when nothing is set. */
    public BlockPredicate buildBlockPredicate() throws Exception {
        if (isUnset()) return BlockPredicate.ANY;
        Block block = null;
        if (this.location != null) {
            block = Block.field_149771_c.func_82594_a(this.location);
            if (block == null) throw new Exception(this.location + " is not a valid block.");
        }
        return new BlockPredicate(block, this.meta, this.ore, this.nbt);
    }

    /** The item with that meta stands under the ore name. */
    static boolean isOre(String ore, Item item, int meta) {
        for (ItemStack stack : OreDictionary.getOres(ore)) {
            if (stack.func_77973_b() == item && (stack.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack.func_77960_j() == meta)) return true;
        }
        return false;
    }
}
