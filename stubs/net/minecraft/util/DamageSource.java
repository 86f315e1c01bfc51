// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private boolean projectile;
    private boolean explosion;
    private boolean unblockable;
    private boolean allowedInCreative;
    private boolean absolute;
    private boolean fire;
    private boolean magic;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public String func_76355_l() {
        return this.field_76373_n;
    }

    /** The entity that dealt the damage directly (an arrow, say); none here. */
    public Entity func_76364_f() {
        return null;
    }

    /** The entity that caused the damage (the skeleton that shot the arrow); none here. */
    public Entity func_76346_g() {
        return null;
    }

    public boolean func_76352_a() { return this.projectile; }
    public boolean func_94541_c() { return this.explosion; }
    public boolean func_76363_c() { return this.unblockable; }
    public boolean func_76357_e() { return this.allowedInCreative; }
    public boolean func_151517_h() { return this.absolute; }
    public boolean func_76347_k() { return this.fire; }
    public boolean func_82725_o() { return this.magic; }

    public DamageSource func_76349_b() { this.projectile = true; return this; }
    public DamageSource func_94540_d() { this.explosion = true; return this; }
    public DamageSource func_76348_h() { this.unblockable = true; return this; }
    public DamageSource func_76359_i() { this.allowedInCreative = true; return this; }
    public DamageSource func_151518_m() { this.absolute = true; return this; }
    public DamageSource func_76361_j() { this.fire = true; return this; }
    public DamageSource func_82726_p() { this.magic = true; return this; }
}
