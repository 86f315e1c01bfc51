// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;

/** A player on the server; as a container listener it would send the client the changes, which needs nothing here. */
public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public final MinecraftServer field_71133_b;
    private PlayerAdvancements advancements;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
        super(world, profile);
        this.field_71133_b = server;
    }

    /** getAdvancements: made on first use, from the advancements the server holds then. */
    public PlayerAdvancements func_192039_O() {
        if (this.advancements == null) {
            this.advancements = new PlayerAdvancements(this.field_71133_b, this);
        }
        return this.advancements;
    }

    @Override
    public void func_71110_a(Container container, NonNullList<ItemStack> items) {}

    @Override
    public void func_71111_a(Container container, int slot, ItemStack stack) {}

    @Override
    public void func_71112_a(Container container, int variable, int value) {}

    @Override
    public void func_175173_a(Container container, IInventory inventory) {}
}
