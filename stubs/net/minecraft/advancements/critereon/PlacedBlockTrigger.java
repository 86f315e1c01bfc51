// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

public class PlacedBlockTrigger {
    /** The stand-in's block states have no properties, so a properties map is not tested. */
    public static class Instance extends AbstractCriterionInstance {
        private final Block block;
        private final LocationPredicate location;
        private final ItemPredicate item;

        public Instance(@Nullable Block block, @Nullable Map<IProperty<?>, Object> properties, LocationPredicate location, ItemPredicate item) {
            super(new ResourceLocation("placed_block"));
            this.block = block;
            this.location = location;
            this.item = item;
        }

        /** test */
        public boolean func_193210_a(IBlockState state, BlockPos pos, WorldServer world, ItemStack stack) {
            return (this.block == null || state.func_177230_c() == this.block) && this.location.func_193453_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())
                    && this.item.func_192493_a(stack);
        }
    }
}
