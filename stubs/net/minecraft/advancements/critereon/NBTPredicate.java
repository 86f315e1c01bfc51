// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;

public class NBTPredicate {
    public static final NBTPredicate field_193479_a = new NBTPredicate(null);
    private final NBTTagCompound tag;

    public NBTPredicate(@Nullable NBTTagCompound tag) {
        this.tag = tag;
    }

    /** test: the stack's tag holds every tag of this one. */
    public boolean func_193478_a(ItemStack stack) {
        return this == field_193479_a || NBTUtil.func_181123_a(this.tag, stack.func_77978_p(), true);
    }
}
