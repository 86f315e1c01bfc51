/*
 * Extends the vanilla damage-source predicate with an optional damage-type string. That string
 * must match, ignoring case, before the inherited checks run.
 */
package com.pelravia.triumph.config.data;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

public class DamageSourcePredicateExtended extends DamageSourcePredicate
{
	/**
	 * Null means no type requirement; the no-argument constructor leaves it null.
	 */
	private final String damageType;

	public DamageSourcePredicateExtended()
	{
		this.damageType = null;
	}

	public DamageSourcePredicateExtended(@Nullable Boolean isProjectile, @Nullable Boolean isExplosion, @Nullable Boolean bypassesArmor, @Nullable Boolean bypassesInvulnerability, @Nullable Boolean bypassesMagic,
			@Nullable Boolean isFire, @Nullable Boolean isMagic, EntityPredicate directEntity, EntityPredicate sourceEntity, @Nullable String damageType)
	{
		super(isProjectile, isExplosion, bypassesArmor, bypassesInvulnerability, bypassesMagic, isFire, isMagic, directEntity, sourceEntity);
		this.damageType = damageType;
	}

	@Override
	public boolean func_193418_a(EntityPlayerMP player, DamageSource source)
	{

		// Checked first, so a mismatched type returns false without running the inherited checks.
		// For example, damageType "inFire" matches a source whose func_76355_l() returns "INFIRE",
		// but not one that returns "onFire".
		if (this.damageType != null)
		{
			if (!this.damageType.equalsIgnoreCase(source.func_76355_l()))
			{
				return false;
			}
		}

		return super.func_193418_a(player, source);
	}
}
