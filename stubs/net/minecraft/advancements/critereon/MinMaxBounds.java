// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import javax.annotation.Nullable;

public class MinMaxBounds {
    public static final MinMaxBounds field_192516_a = new MinMaxBounds(null, null);
    private final Float min;
    private final Float max;

    /** A null end is open. */
    public MinMaxBounds(@Nullable Float min, @Nullable Float max) {
        this.min = min;
        this.max = max;
    }

    /** test */
    public boolean func_192514_a(float value) {
        return (this.min == null || this.min <= value) && (this.max == null || this.max >= value);
    }

    /** testSquare: the value is a squared distance, the bounds plain distances. */
    public boolean func_192513_a(double square) {
        return (this.min == null || this.min * this.min <= square) && (this.max == null || this.max * this.max >= square);
    }

    /** deserialize: a number, or {"min": .., "max": ..}; absent is unbounded. */
    public static MinMaxBounds func_192515_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) return field_192516_a;
        if (!json.isJsonObject()) return new MinMaxBounds(json.getAsFloat(), json.getAsFloat());
        JsonObject object = json.getAsJsonObject();
        return new MinMaxBounds(object.has("min") ? object.get("min").getAsFloat() : null, object.has("max") ? object.get("max").getAsFloat() : null);
    }
}
