// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Slots 0-35 main (0-8 the hotbar), 36-39 armor, 40 the off hand; plus the stack held on the cursor. */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    private ItemStack cursor = ItemStack.field_190927_a;

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index < 36 ? this.field_70462_a.get(index) : index < 40 ? this.field_70460_b.get(index - 36) : this.field_184439_c.get(0);
    }

    /** setInventorySlotContents */
    public void func_70299_a(int index, ItemStack stack) {
        if (index < 36) this.field_70462_a.set(index, stack);
        else if (index < 40) this.field_70460_b.set(index - 36, stack);
        else this.field_184439_c.set(0, stack);
    }

    /** getCurrentItem: the selected hotbar slot. */
    public ItemStack func_70448_g() {
        return this.field_70462_a.get(this.field_70461_c);
    }

    /** getItemStack: the stack held on the cursor. */
    public ItemStack func_70445_o() {
        return this.cursor;
    }

    /** setItemStack */
    public void func_70437_b(ItemStack stack) {
        this.cursor = stack;
    }
}
