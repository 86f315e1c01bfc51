/*
 * Extends the vanilla entity predicate with a scoreboard-score check and an exact name match, and
 * exposes a shared ANY instance that matches unconditionally. The test runs in a fixed order: ANY
 * short-circuits first, then a null entity fails, then the name and score are checked, and only
 * then does it defer to the inherited checks.
 */
package com.pelravia.triumph.config.data;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.DistancePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.MobEffectsPredicate;
import net.minecraft.advancements.critereon.NBTPredicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class EntityPredicateExtended extends EntityPredicate
{
	/**
	 * Built from the vanilla defaults. Because the test compares against this exact reference,
	 * only this instance skips all checks, not a new one built from the same values.
	 */
	public static final EntityPredicateExtended ANY = new EntityPredicateExtended(null, DistancePredicate.field_193423_a, LocationPredicate.field_193455_a, MobEffectsPredicate.field_193473_a, NBTPredicate.field_193479_a, ScoreBoardPredicate.ANY, null);
	private final ScoreBoardPredicate score;
	private final String name;

	public EntityPredicateExtended(ResourceLocation type, DistancePredicate distance, LocationPredicate location, MobEffectsPredicate effects, NBTPredicate nbt, ScoreBoardPredicate score, @Nullable String name)
	{
		super(type, distance, location, effects, nbt);
		this.score = score;
		this.name = name;
	}

	@Override
	public boolean func_192482_a(EntityPlayerMP player, Entity entity)
	{
		if (this == ANY)
		{
			return true;
		}

		// Damage from no entity (a fall, lava) has a null source: it fails, as the inherited check has it.
		if (entity == null) return false;

		// Compared with equals, so the match is case-sensitive: a required name "Bob" fails
		// against an entity named "bob".
		if (this.name != null) if (!entity.func_70005_c_().equals(this.name)) return false;

		// Receives the entity only after the null check above, so the score predicate never sees
		// null from this path.
		if (!this.score.test(entity)) return false;

		return super.func_192482_a(player, entity);
	}
}
