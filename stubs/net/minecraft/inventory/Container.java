// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A container showing every slot of one inventory. */
public class Container {
    public final List<IContainerListener> field_75149_d = new ArrayList<>();
    private final IInventory inventory;
    private final NonNullList<ItemStack> lastSent;

    public Container(IInventory inventory) {
        this.inventory = inventory;
        this.lastSent = NonNullList.func_191197_a(inventory.func_70302_i_(), ItemStack.field_190927_a);
    }

    /** addListener: the new listener is sent the whole contents. */
    public void func_75132_a(IContainerListener listener) {
        this.field_75149_d.add(listener);
        listener.func_71110_a(this, func_75138_a());
    }

    /** getInventory */
    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        for (int i = 0; i < this.inventory.func_70302_i_(); i++) items.add(this.inventory.func_70301_a(i));
        return items;
    }

    /** detectAndSendChanges: every slot that changed since the last call is sent to each listener. */
    public void func_75142_b() {
        for (int i = 0; i < this.inventory.func_70302_i_(); i++) {
            ItemStack stack = this.inventory.func_70301_a(i);
            if (!ItemStack.func_77989_b(this.lastSent.get(i), stack)) {
                this.lastSent.set(i, stack.func_77946_l());
                for (IContainerListener listener : new ArrayList<>(this.field_75149_d)) listener.func_71111_a(this, i, stack);
            }
        }
    }
}
