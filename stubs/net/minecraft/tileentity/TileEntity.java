// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
    private final NBTTagCompound data;

    public TileEntity(NBTTagCompound data) {
        this.data = data;
    }

    /** writeToNBT: copies this tile entity's data into the compound and returns it. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_179237_a(this.data);
        return compound;
    }
}
