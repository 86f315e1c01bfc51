// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
    private final EnumHand hand;
    private final BlockPos pos;
    private final EnumFacing face;

    protected PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, @Nullable EnumFacing face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public EnumHand getHand() {
        return this.hand;
    }

    /** The stack in the hand used. */
    public ItemStack getItemStack() {
        return getEntityPlayer().func_184586_b(this.hand);
    }

    /** The block clicked, or the player's own position for item and entity use. */
    public BlockPos getPos() {
        return this.pos;
    }

    @Nullable
    public EnumFacing getFace() {
        return this.face;
    }

    public World getWorld() {
        return getEntityPlayer().field_70170_p;
    }

    private static BlockPos at(Entity entity) {
        return new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public static class LeftClickBlock extends PlayerInteractEvent {
        private final Vec3d hitVec;

        public LeftClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face, Vec3d hitVec) {
            super(player, EnumHand.MAIN_HAND, pos, face);
            this.hitVec = hitVec;
        }

        public Vec3d getHitVec() {
            return this.hitVec;
        }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        private final Vec3d hitVec;

        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) {
            super(player, hand, pos, face);
            this.hitVec = hitVec;
        }

        public Vec3d getHitVec() {
            return this.hitVec;
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player, EnumHand hand) {
            super(player, hand, at(player), null);
        }
    }

    public static class EntityInteract extends PlayerInteractEvent {
        public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) {
            super(player, hand, at(target), null);
        }
    }
}
