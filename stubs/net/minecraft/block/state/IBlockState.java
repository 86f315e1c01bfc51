// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    /** getBlock */
    Block func_177230_c();
}
