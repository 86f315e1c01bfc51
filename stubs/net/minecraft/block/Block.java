// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
    private String harvestTool;
    private int harvestLevel;

    /** getDefaultState */
    public IBlockState func_176223_P() {
        return func_176203_a(0);
    }

    /** getStateFromMeta */
    public IBlockState func_176203_a(int meta) {
        return new State(this, meta);
    }

    /** getMetaFromState */
    public int func_176201_c(IBlockState state) {
        return ((State) state).meta;
    }

    /** Forge: the tool class and level needed to harvest this block; none needed by default. */
    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    /** Forge: a block that needs a tool drops only for a held item of that tool class and level. */
    public boolean canHarvestBlock(World world, BlockPos pos, EntityPlayer player) {
        if (this.harvestTool == null) return true;
        ItemStack held = player.func_184614_ca();
        return !held.func_190926_b() && held.func_77973_b().getHarvestLevel(held, this.harvestTool) >= this.harvestLevel;
    }

    private static final class State implements IBlockState {
        private final Block block;
        private final int meta;

        State(Block block, int meta) {
            this.block = block;
            this.meta = meta;
        }

        @Override
        public Block func_177230_c() {
            return this.block;
        }
    }
}
