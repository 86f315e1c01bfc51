// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;

public class LocationPredicate {
    public static final LocationPredicate field_193455_a = new LocationPredicate(MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, null, null, null);
    private final MinMaxBounds x;
    private final MinMaxBounds y;
    private final MinMaxBounds z;
    private final Biome biome;
    private final String feature;
    private final DimensionType dimension;

    public LocationPredicate(MinMaxBounds x, MinMaxBounds y, MinMaxBounds z, @Nullable Biome biome, @Nullable String feature, @Nullable DimensionType dimension) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.biome = biome;
        this.feature = feature;
        this.dimension = dimension;
    }

    /** test: coordinates in bounds, then dimension type, biome and structure at that position. */
    public boolean func_193453_a(WorldServer world, double x, double y, double z) {
        if (!this.x.func_192514_a((float) x) || !this.y.func_192514_a((float) y) || !this.z.func_192514_a((float) z)) return false;
        if (this.dimension != null && this.dimension != world.field_73011_w.func_186058_p()) return false;
        BlockPos pos = new BlockPos(x, y, z);
        if (this.biome != null && this.biome != world.func_180494_b(pos)) return false;
        return this.feature == null || world.func_72863_F().func_193413_a(world, this.feature, pos);
    }

    /** deserialize: {"position": {"x": bounds, ..}, "biome": id, "feature": name, "dimension": name}; absent is ANY. */
    public static LocationPredicate func_193454_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) return field_193455_a;
        JsonObject object = json.getAsJsonObject();
        JsonObject position = object.has("position") ? object.getAsJsonObject("position") : new JsonObject();
        // An unknown biome id gives a null biome here, so the predicate then matches any biome,
        // unlike Minecraft, which throws JsonSyntaxException for an unknown biome.
        Biome biome = object.has("biome") ? Biome.field_185377_q.func_82594_a(new ResourceLocation(object.get("biome").getAsString())) : null;
        return new LocationPredicate(MinMaxBounds.func_192515_a(position.get("x")), MinMaxBounds.func_192515_a(position.get("y")), MinMaxBounds.func_192515_a(position.get("z")), biome,
                object.has("feature") ? object.get("feature").getAsString() : null, object.has("dimension") ? DimensionType.func_193417_a(object.get("dimension").getAsString()) : null);
    }
}
