// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;

/** Type, distance from the player and location; effects and NBT are kept but never tested (the mod passes ANY). */
public class EntityPredicate {
    public static final EntityPredicate field_192483_a = new EntityPredicate(null, DistancePredicate.field_193423_a, LocationPredicate.field_193455_a, MobEffectsPredicate.field_193473_a, NBTPredicate.field_193479_a);
    private final ResourceLocation type;
    private final DistancePredicate distance;
    private final LocationPredicate location;

    public EntityPredicate(@Nullable ResourceLocation type, DistancePredicate distance, LocationPredicate location, MobEffectsPredicate effects, NBTPredicate nbt) {
        this.type = type;
        this.distance = distance;
        this.location = location;
    }

    /** test */
    public boolean func_192482_a(EntityPlayerMP player, @Nullable Entity entity) {
        if (this == field_192483_a) return true;
        if (entity == null) return false;
        if (this.type != null && !this.type.equals(EntityList.func_191301_a(entity))) return false;
        if (!this.distance.func_193422_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) return false;
        return this.location.func_193453_a((WorldServer) entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /** deserialize: {"type": id, "location": location}; absent is ANY. */
    public static EntityPredicate func_192481_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) return field_192483_a;
        JsonObject object = json.getAsJsonObject();
        return new EntityPredicate(object.has("type") ? new ResourceLocation(object.get("type").getAsString()) : null, DistancePredicate.field_193423_a,
                LocationPredicate.func_193454_a(object.get("location")), MobEffectsPredicate.field_193473_a, NBTPredicate.field_193479_a);
    }
}
