// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Knows, instead of chunks, which positions lie inside which generated structure ("Village", ...). */
public class ChunkProviderServer {
    private final Map<String, Set<BlockPos>> structures = new HashMap<>();

    public void addStructure(String name, BlockPos pos) {
        this.structures.computeIfAbsent(name, key -> new HashSet<>()).add(pos);
    }

    /** isInsideStructure */
    public boolean func_193413_a(World world, String name, BlockPos pos) {
        return this.structures.getOrDefault(name, new HashSet<>()).contains(pos);
    }
}
