// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

public class EnterBlockTrigger {
    /** The stand-in's block states have no properties, so a properties map is not tested. */
    public static class Instance extends AbstractCriterionInstance {
        private final Block block;

        public Instance(@Nullable Block block, @Nullable Map<IProperty<?>, Object> properties) {
            super(new ResourceLocation("enter_block"));
            this.block = block;
        }

        /** test */
        public boolean func_192260_a(IBlockState state) {
            return this.block == null || state.func_177230_c() == this.block;
        }
    }
}
