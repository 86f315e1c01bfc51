/*
 * Collects location conditions that a script sets one at a time, then turns them into a
 * LocationPredicateExtended. x, y and z are each a MinMaxBoundsData range, and the dimension type
 * goes through DimensionData. The remaining conditions are nullable fields where null means
 * unchecked. buildLocationPredicate is called once setting is done, and the annotations describe
 * each method for the documentation file named on the class.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;

@ScriptClassDocumentation(
		documentationFile = "./config/triumph/documentation/dataObjects/LocationData",
		classExplaination = "These are the functions which can be called on a LocationData object." )
public class LocationData
{
	/**
	 * Each axis range starts with both ends unset, so it builds to the shared unbounded
	 * MinMaxBounds until a setter runs.
	 */
	private final MinMaxBoundsData x = new MinMaxBoundsData();
	private final MinMaxBoundsData y = new MinMaxBoundsData();
	private final MinMaxBoundsData z = new MinMaxBoundsData();
	/**
	 * Stays null until setBiome finds a valid id.
	 */
	private Biome biome;
	private String feature;
	/**
	 * Holds the dimension type, logging an invalid name as other data objects do.
	 */
	private final DimensionData dimension = new DimensionData();
	/**
	 * Boxed so that null can mean no dimension check. setDimID(0) stores 0, which is a real
	 * condition.
	 */
	private Integer dimID;
	private String worldType;
	private String generatorOptions;

	/**
	 * With nothing set, this is the shared LocationPredicateExtended.ANY itself, which callers
	 * compare by identity.
	 */
	public LocationPredicateExtended buildLocationPredicate()
	{
		MinMaxBounds x = this.x.buildBounds();
		MinMaxBounds y = this.y.buildBounds();
		MinMaxBounds z = this.z.buildBounds();
		DimensionType type = this.dimension.buildDimensionType();

		// The == comparisons work because an untouched MinMaxBoundsData returns the shared
		// field_192516_a instance itself. Once a range has any end set, say min 0, it builds a new
		// object, and the full predicate is built even if it accepts everything.
		if (x == MinMaxBounds.field_192516_a && y == MinMaxBounds.field_192516_a && z == MinMaxBounds.field_192516_a && this.biome == null && this.feature == null && type == null
				&& this.dimID == null && this.worldType == null && this.generatorOptions == null)
			return LocationPredicateExtended.ANY;
		// Null fields pass through as is; LocationPredicateExtended skips each of its own checks
		// on null.
		return new LocationPredicateExtended(x, y, z, this.biome, this.feature, type, this.dimID, this.worldType, this.generatorOptions);
	}

	/**
	 * Because a bad id keeps the previous biome, a script that calls setBiome with a good id and
	 * then a bad one still checks the first biome.
	 */
	@ScriptArgs( args = ArgType.NON_NULL_BIOME_ID )
	@ScriptMethodDocumentation( usage = "biome id", notes = "Sets the biome id. Can be an int or String." )
	public void setBiome(int id)
	{
		// An unknown id logs an error and keeps any biome set earlier.
		Biome biome = Biome.func_150568_d(id);
		if (biome != null) this.biome = biome;
		else Triumph.instance.getLog().error(id + " is not a valid biome id.");
	}

	@ScriptMethodDocumentation( args = "String", usage = "feature id", notes = "Sets the feature id. Used for things like structures." )
	public void setFeature(String feature)
	{
		this.feature = feature;
	}

	/**
	 * The name is handed to DimensionData; buildLocationPredicate later gets either a
	 * DimensionType or null from it.
	 */
	@ScriptMethodDocumentation( args = "String", usage = "dimension type", notes = "Sets the dimension type. Vanilla options are \"overworld\", \"the_nether\", \"the_end\"" )
	public void setDimensionType(String type)
	{
		this.dimension.setDimensionType(type);
	}

	@ScriptMethodDocumentation( args = "int", usage = "dimension id", notes = "Sets the dimension id." )
	public void setDimID(int dimID)
	{
		this.dimID = dimID;
	}

	@ScriptMethodDocumentation( args = "String", usage = "WorldType id", notes = "Sets the WorldType id." )
	public void setWorldType(String worldType)
	{
		this.worldType = worldType;
	}

	@ScriptMethodDocumentation( args = "String", usage = "generator string", notes = "Sets the generator options string." )
	public void setGeneratorOptions(String generatorOptions)
	{
		this.generatorOptions = generatorOptions;
	}

	/**
	 * setXMinMax fills both ends, while setXMin or setXMax alone leaves the other end open. For
	 * example, setXMin(10) gives x of at least 10 with no maximum. A later single-end setter
	 * overwrites just that end.
	 */
	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max X coordinates." )
	public void setXMinMax(float min, float max)
	{
		this.x.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min X coordinate." )
	public void setXMin(float min)
	{
		this.x.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max X coordinate." )
	public void setXMax(float max)
	{
		this.x.setMax(max);
	}

	/**
	 * The Y setters behave as the X ones do, each on its own range.
	 */
	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max Y coordinates." )
	public void setYMinMax(float min, float max)
	{
		this.y.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min Y coordinate." )
	public void setYMin(float min)
	{
		this.y.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max Y coordinate." )
	public void setYMax(float max)
	{
		this.y.setMax(max);
	}

	/**
	 * The Z setters follow the same pattern on the z range.
	 */
	@ScriptMethodDocumentation( args = "float, float", usage = "min, max", notes = "Sets the min and max Z coordinates." )
	public void setZMinMax(float min, float max)
	{
		this.z.setMinMax(min, max);
	}

	@ScriptMethodDocumentation( args = "float", usage = "min", notes = "Sets the min Z coordinate." )
	public void setZMin(float min)
	{
		this.z.setMin(min);
	}

	@ScriptMethodDocumentation( args = "float", usage = "max", notes = "Sets the max Z coordinate." )
	public void setZMax(float max)
	{
		this.z.setMax(max);
	}
}
