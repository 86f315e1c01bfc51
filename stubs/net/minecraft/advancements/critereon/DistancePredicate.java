// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

public class DistancePredicate {
    public static final DistancePredicate field_193423_a = new DistancePredicate(MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a);
    private final MinMaxBounds x;
    private final MinMaxBounds y;
    private final MinMaxBounds z;
    private final MinMaxBounds horizontal;
    private final MinMaxBounds absolute;

    public DistancePredicate(MinMaxBounds x, MinMaxBounds y, MinMaxBounds z, MinMaxBounds horizontal, MinMaxBounds absolute) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
        this.absolute = absolute;
    }

    /** test: the distances between the two points along each axis, across (x and z) and in all. */
    public boolean func_193422_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        float dx = (float) (x1 - x2);
        float dy = (float) (y1 - y2);
        float dz = (float) (z1 - z2);
        return this.x.func_192514_a(Math.abs(dx)) && this.y.func_192514_a(Math.abs(dy)) && this.z.func_192514_a(Math.abs(dz))
                && this.horizontal.func_192513_a(dx * dx + dz * dz) && this.absolute.func_192513_a(dx * dx + dy * dy + dz * dz);
    }
}
