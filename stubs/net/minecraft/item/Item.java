// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    private int maxStackSize = 64;
    private final Map<String, Integer> harvestLevels = new HashMap<>();

    /** getItemFromBlock: the item registered under the block's name, as for the game's block items. */
    public static Item func_150898_a(Block block) {
        ResourceLocation name = Block.field_149771_c.func_177774_c(block);
        return name == null ? null : field_150901_e.func_82594_a(name);
    }

    /** getItemStackLimit */
    public int func_77639_j() {
        return this.maxStackSize;
    }

    /** setMaxStackSize */
    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    /** Forge: the level of a tool class ("pickaxe") this item digs with, -1 for none. */
    public void setHarvestLevel(String toolClass, int level) {
        this.harvestLevels.put(toolClass, level);
    }

    public int getHarvestLevel(ItemStack stack, String toolClass) {
        Integer level = this.harvestLevels.get(toolClass);
        return level == null ? -1 : level;
    }
}
