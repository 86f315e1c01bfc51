/*
 * Builds a vanilla EnchantmentPredicate from an enchantment looked up by name and a level range.
 * It falls back to the no-argument predicate when neither has been set.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ScriptMethodDocumentation;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.enchantment.Enchantment;

public class EnchantmentData
{
	private Enchantment enchantment;

	public EnchantmentPredicate buildPredicate()
	{
		MinMaxBounds bounds = this.levels.buildBounds();
		// The fallback needs both conditions. A level range with no enchantment still builds the
		// two-argument predicate with a null enchantment. The bounds are tested by identity
		// against the shared instance.
		if (this.enchantment == null && bounds == MinMaxBounds.field_192516_a)
		{
			return new EnchantmentPredicate();
		}
		return new EnchantmentPredicate(this.enchantment, bounds);
	}

	@ScriptMethodDocumentation( args = "String", usage = "enchantment path", notes = "Sets the enchantment." )
	public void setEnchantment(String enchantment)
	{
		// Unlike EntityData.setType, the lookup result is stored with no validity check, so
		// whatever the lookup returns replaces the earlier enchantment.
		this.enchantment = Enchantment.func_180305_b(enchantment);
	}

	private final MinMaxBoundsData levels = new MinMaxBoundsData();

	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max levels." )
	public void setLevelsMinMax(float min, float max)
	{
		// Goes through the two single-bound setters, so min is applied before max on the same
		// holder.
		setLevelsMin(min);
		setLevelsMax(max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min level." )
	public void setLevelsMin(float min)
	{
		this.levels.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max level." )
	public void setLevelsMax(float max)
	{
		this.levels.setMax(max);
	}
}
