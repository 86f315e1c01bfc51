/*
 * Accumulates entity conditions from a script (type, distance, location, a scoreboard score and a
 * name) and builds an EntityPredicateExtended from them. Distance and location live in their own
 * data objects, and the location setters here only forward to LocationData, so either path
 * configures the same holder. buildPredicate returns the shared EntityPredicateExtended.ANY when
 * every part is still at its default; otherwise it builds a new predicate with fixed default
 * effect and NBT conditions.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.DistancePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.MobEffectsPredicate;
import net.minecraft.advancements.critereon.NBTPredicate;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

@ScriptClassDocumentation(
		documentationFile = "./config/triumph/documentation/dataObjects/EntityData",
		classExplaination = "These are the functions which can be called on an EntityData object." )
public class EntityData
{
	/**
	 * Null until setType accepts an entity id that EntityList recognises.
	 */
	protected ResourceLocation entityType;

	public EntityPredicate buildPredicate() throws Exception
	{
		DistancePredicate distance = this.distance.buildDistancePredicate();
		LocationPredicateExtended location = this.locationData.buildLocationPredicate();

		// Each default is tested by identity against a shared constant. The ANY path is taken only
		// when the distance and location builders return those exact instances, the scoreboard
		// field still holds ScoreBoardPredicate.ANY, and no type or name was set. Any
		// setScoreboard call, even with open bounds, forces a new predicate.
		if (this.entityType == null && distance == DistancePredicate.field_193423_a && location == LocationPredicateExtended.ANY && this.scoreboard == ScoreBoardPredicate.ANY && this.name == null)
			return EntityPredicateExtended.ANY;
		// Effects and NBT are always fixed to their default constants; nothing in this class sets
		// them.
		return new EntityPredicateExtended(this.entityType, distance, this.locationData.buildLocationPredicate(), MobEffectsPredicate.field_193473_a, NBTPredicate.field_193479_a, this.scoreboard, this.name);
	}

	@ScriptMethodDocumentation( args = "String", usage = "entity type", notes = "Sets the entity type." )
	public void setType(String type)
	{
		// The id is checked with EntityList.func_180125_b before it is kept; a failed check logs
		// an error and leaves any earlier type in place.
		ResourceLocation location = new ResourceLocation(type);
		if (EntityList.func_180125_b(location))
		{
			this.entityType = location;
		}
		else Triumph.instance.getLog().error(type + " is not a valid Entity type.");
	}

	protected final DistanceData distance = new DistanceData();

	@ScriptMethodDocumentation( usage = "", notes = "Returns the DistanceData object so functions can be called on it." )
	public DistanceData getDistanceData()
	{
		return this.distance;
	}

	protected final LocationData locationData = new LocationData();

	@ScriptMethodDocumentation( usage = "", notes = "Returns the LocationData object so functions can be called on it." )
	public LocationData getLocationData()
	{
		return this.locationData;
	}

	@ScriptArgs( args = ArgType.NON_NULL_BIOME_ID )
	@ScriptMethodDocumentation( usage = "biome id", notes = "Sets the biome id. Can be an int or String." )
	public void setBiome(int id)
	{
		this.locationData.setBiome(id);
	}

	@ScriptMethodDocumentation( args = "String", usage = "feature id", notes = "Sets the feature id. Used for things like structures." )
	public void setFeature(String feature)
	{
		this.locationData.setFeature(feature);
	}

	@ScriptMethodDocumentation( args = "String", usage = "dimension type", notes = "Sets the dimension type. Vanilla options are \"overworld\", \"the_nether\", \"the_end\"" )
	public void setDimensionType(String type)
	{
		this.locationData.setDimensionType(type);
	}

	@ScriptMethodDocumentation( args = "int", usage = "dimension id", notes = "Sets the dimension id." )
	public void setDimID(int dimID)
	{
		this.locationData.setDimID(dimID);
	}

	@ScriptMethodDocumentation( args = "String", usage = "WorldType id", notes = "Sets the WorldType id." )
	public void setWorldType(String worldType)
	{
		this.locationData.setWorldType(worldType);
	}

	@ScriptMethodDocumentation( args = "String", usage = "generator string", notes = "Sets the generator options string." )
	public void setGeneratorOptions(String generatorOptions)
	{
		this.locationData.setGeneratorOptions(generatorOptions);
	}

	/**
	 * Starts as the shared ANY instance so buildPredicate can tell, by identity, that no score has
	 * been set.
	 */
	protected ScoreBoardPredicate scoreboard = ScoreBoardPredicate.ANY;

	@ScriptMethodDocumentation( args = "String, Float, Float", usage = "score name, min score, max score", notes = "Sets a required scoreboard score." )
	public void setScoreboard(String name, Float minScore, Float maxScore)
	{
		// Replaces any earlier requirement, so only one score condition is kept; a second call
		// overwrites the first.
		this.scoreboard = new ScoreBoardPredicate(name, new MinMaxBounds(minScore, maxScore));
	}

	/**
	 * Null means no name requirement; buildPredicate treats it as one of the defaults.
	 */
	protected String name = null;

	@ScriptMethodDocumentation( args = "String", usage = "name", notes = "Sets the required name for the entity." )
	public void setName(String name)
	{
		this.name = name;
	}
}
