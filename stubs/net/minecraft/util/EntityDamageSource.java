// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt by an entity, directly or (with a separate immediate entity) through a projectile. */
public class EntityDamageSource extends DamageSource {
    private final Entity immediate;
    private final Entity source;

    public EntityDamageSource(String damageType, Entity source) {
        this(damageType, source, source);
    }

    public EntityDamageSource(String damageType, Entity immediate, Entity source) {
        super(damageType);
        this.immediate = immediate;
        this.source = source;
    }

    @Override
    public Entity func_76364_f() {
        return this.immediate;
    }

    @Override
    public Entity func_76346_g() {
        return this.source;
    }
}
