// Stand-in for the maker's library com.pelravia.lib (not served by any registry): only what the mod calls.
package com.pelravia.lib.util.data;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.tileentity.TileEntity;

/** A block by its kind, meta, ore dictionary name and tile entity NBT; each unset part matches all. */
public class BlockPredicate {
    public static final BlockPredicate ANY = new BlockPredicate(null, MinMaxBounds.field_192516_a, null, null);
    private final Block block;
    private final MinMaxBounds meta;
    private final String ore;
    private final NBTTagCompound nbt;

    public BlockPredicate(@Nullable Block block, MinMaxBounds meta, @Nullable String ore, @Nullable NBTTagCompound nbt) {
        this.block = block;
        this.meta = meta;
        this.ore = ore;
        this.nbt = nbt;
    }

    public boolean test(IBlockState state, @Nullable TileEntity tileEntity) {
        if (this == ANY) return true;
        if (state == null) return false;
        Block block = state.func_177230_c();
        int meta = block.func_176201_c(state);
        if (this.block != null && block != this.block) return false;
        if (!this.meta.func_192514_a(meta)) return false;
        if (this.ore != null && !ItemBlockData.isOre(this.ore, Item.func_150898_a(block), meta)) return false;
        return this.nbt == null || tileEntity != null && NBTUtil.func_181123_a(this.nbt, tileEntity.func_189515_b(new NBTTagCompound()), true);
    }
}
