/*
 * Container listener that, on a slot update, fires CriteriaTriggers.field_192125_e once for each
 * player listening to the container, passing that player's own field_71071_by.
 */
package com.pelravia.triumph.events;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryUpdateListener implements IContainerListener {

    @Override
    public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList) {
        // The trigger gets each player's field_71071_by, not itemsList, so the result is the same
        // whichever items were sent; non-player listeners are skipped.
        for (IContainerListener listener : containerToSend.field_75149_d) {
            if (listener instanceof EntityPlayerMP) {
                CriteriaTriggers.field_192125_e.func_192208_a((EntityPlayerMP) listener, ((EntityPlayerMP) listener).field_71071_by);
            }
        }
    }

    @Override
    public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack) {
        // slotInd and stack are ignored, so a single changed slot fires the trigger once per
        // EntityPlayerMP listener.
        for (IContainerListener listener : containerToSend.field_75149_d) {
            if (listener instanceof EntityPlayerMP) {
                CriteriaTriggers.field_192125_e.func_192208_a((EntityPlayerMP) listener, ((EntityPlayerMP) listener).field_71071_by);
            }
        }
    }

    /**
     * The two remaining callbacks do nothing, so only slot updates fire the trigger.
     */
    @Override
    public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {}

    @Override
    public void func_175173_a(Container containerIn, IInventory inventory) {}

}
