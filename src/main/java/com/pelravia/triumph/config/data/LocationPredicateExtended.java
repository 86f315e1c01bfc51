/*
 * Extends LocationPredicate with checks on dimension id, world type and generator options. These
 * run before the parent's check with x, y, z, biome, feature and dimension type.
 */
package com.pelravia.triumph.config.data;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;

/**
 * Adds the dimension id, world type and generator options to the location checks. Null skips
 * each.
 */
public class LocationPredicateExtended extends LocationPredicate
{
	/**
	 * ANY has every bound unbounded and every filter null. LocationData returns this same instance
	 * when nothing was set, and callers test for it with ==.
	 */
	public static final LocationPredicateExtended ANY = new LocationPredicateExtended(MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, null, null, null, null, null, null);
	private final Integer dimID;
	private final String worldType;
	private final String generatorOptions;

	public LocationPredicateExtended(MinMaxBounds x, MinMaxBounds y, MinMaxBounds z, @Nullable Biome biome, @Nullable String feature, @Nullable DimensionType dimension, @Nullable Integer dimID,
			@Nullable String worldType, @Nullable String generatorOptions)
	{
		super(x, y, z, biome, feature, dimension);
		this.dimID = dimID;
		this.worldType = worldType;
		this.generatorOptions = generatorOptions;
	}

	@Override
	public boolean func_193453_a(WorldServer world, double x, double y, double z)
	{
		// dimID is unboxed for the int comparison, which happens only after the null test.
		if (this.dimID != null && world.field_73011_w.getDimension() != this.dimID) return false;
		// World type names are matched ignoring case, as the game looks them up.
		if (this.worldType != null && !this.worldType.equalsIgnoreCase(world.func_72912_H().func_76067_t().func_77127_a())) return false;
		// Unlike the world type, the generator options string must match exactly, case included.
		if (this.generatorOptions != null && !this.generatorOptions.equals(world.func_72912_H().func_82571_y())) return false;

		// Reached only when every extra check that was set has passed.
		return super.func_193453_a(world, x, y, z);
	}
}
