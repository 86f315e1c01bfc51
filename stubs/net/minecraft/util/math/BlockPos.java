// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.util.math;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() { return this.x; }
    public int func_177956_o() { return this.y; }
    public int func_177952_p() { return this.z; }

    @Override
    public boolean equals(Object other) {
        // Only another BlockPos can be equal here, while the game's class compares against any
        // Vec3i with the same coordinates.
        if (!(other instanceof BlockPos)) return false;
        BlockPos pos = (BlockPos) other;
        return pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }
}
