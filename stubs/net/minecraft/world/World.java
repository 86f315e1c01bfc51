// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    private final ISaveHandler saveHandler;
    private final WorldInfo worldInfo;
    private final Scoreboard scoreboard = new Scoreboard();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private Biome biome;

    public World(ISaveHandler saveHandler, WorldInfo info, WorldProvider provider, boolean isRemote) {
        this.saveHandler = saveHandler;
        this.worldInfo = info;
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
    }

    /** getBlockState: null where nothing was placed. */
    public IBlockState func_180495_p(BlockPos pos) {
        // A position never set gives null here, where the game gives the air block state.
        return this.blocks.get(pos);
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        this.blocks.put(pos, state);
        return true;
    }

    /** getTileEntity */
    public TileEntity func_175625_s(BlockPos pos) {
        return this.tileEntities.get(pos);
    }

    /** setTileEntity */
    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        this.tileEntities.put(pos, tileEntity);
    }

    /** The one biome this stand-in world is made of. */
    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    /** getBiome */
    public Biome func_180494_b(BlockPos pos) {
        // Every position gives the one biome set, or null before setBiome, where the game reads
        // each position's column.
        return this.biome;
    }

    /** getWorldInfo */
    public WorldInfo func_72912_H() {
        return this.worldInfo;
    }

    /** getScoreboard */
    public Scoreboard func_96441_U() {
        return this.scoreboard;
    }

    /** getSaveHandler */
    public ISaveHandler func_72860_G() {
        return this.saveHandler;
    }
}
