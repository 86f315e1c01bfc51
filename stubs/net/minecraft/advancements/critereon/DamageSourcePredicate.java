// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

public class DamageSourcePredicate {
    public static final DamageSourcePredicate field_192448_a = new DamageSourcePredicate();
    private final Boolean isProjectile;
    private final Boolean isExplosion;
    private final Boolean bypassesArmor;
    private final Boolean bypassesInvulnerability;
    private final Boolean bypassesMagic;
    private final Boolean isFire;
    private final Boolean isMagic;
    private final EntityPredicate directEntity;
    private final EntityPredicate sourceEntity;

    public DamageSourcePredicate() {
        this(null, null, null, null, null, null, null, EntityPredicate.field_192483_a, EntityPredicate.field_192483_a);
    }

    public DamageSourcePredicate(@Nullable Boolean isProjectile, @Nullable Boolean isExplosion, @Nullable Boolean bypassesArmor, @Nullable Boolean bypassesInvulnerability, @Nullable Boolean bypassesMagic,
            @Nullable Boolean isFire, @Nullable Boolean isMagic, EntityPredicate directEntity, EntityPredicate sourceEntity) {
        this.isProjectile = isProjectile;
        this.isExplosion = isExplosion;
        this.bypassesArmor = bypassesArmor;
        this.bypassesInvulnerability = bypassesInvulnerability;
        this.bypassesMagic = bypassesMagic;
        this.isFire = isFire;
        this.isMagic = isMagic;
        this.directEntity = directEntity;
        this.sourceEntity = sourceEntity;
    }

    /** test: each set flag equals the source's, then the direct and the source entity. */
    public boolean func_193418_a(EntityPlayerMP player, DamageSource source) {
        if (this == field_192448_a) return true;
        return flag(this.isProjectile, source.func_76352_a()) && flag(this.isExplosion, source.func_94541_c()) && flag(this.bypassesArmor, source.func_76363_c())
                && flag(this.bypassesInvulnerability, source.func_76357_e()) && flag(this.bypassesMagic, source.func_151517_h()) && flag(this.isFire, source.func_76347_k())
                && flag(this.isMagic, source.func_82725_o()) && this.directEntity.func_192482_a(player, source.func_76364_f()) && this.sourceEntity.func_192482_a(player, source.func_76346_g());
    }

    private static boolean flag(Boolean wanted, boolean actual) {
        return wanted == null || wanted == actual;
    }

    /** deserialize: the flags by name and "direct_entity", "source_entity"; absent is ANY. */
    public static DamageSourcePredicate func_192447_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) return field_192448_a;
        // In this stub, a value that is not a JSON object makes Gson's getAsJsonObject throw
        // IllegalStateException. The game reads it through its JsonUtils helpers, which throw
        // JsonSyntaxException instead.
        JsonObject object = json.getAsJsonObject();
        return new DamageSourcePredicate(bool(object, "is_projectile"), bool(object, "is_explosion"), bool(object, "bypasses_armor"), bool(object, "bypasses_invulnerability"),
                bool(object, "bypasses_magic"), bool(object, "is_fire"), bool(object, "is_magic"), EntityPredicate.func_192481_a(object.get("direct_entity")), EntityPredicate.func_192481_a(object.get("source_entity")));
    }

    private static Boolean bool(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsBoolean() : null;
    }
}
