/*
 * Holds a dimension type that a script picks by name, and hands it out through buildDimensionType.
 */
package com.pelravia.triumph.config.data;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.Triumph;

import net.minecraft.world.DimensionType;

@ScriptClassDocumentation(
		documentationFile = "./config/triumph/documentation/dataObjects/DimensionData",
		classExplaination = "These are the functions which can be called on an DimensionData object." )
public class DimensionData
{
	private DimensionType type;
	private Integer dimensionID;

	/**
	 * Returns null until setDimensionType has succeeded once.
	 */
	public DimensionType buildDimensionType()
	{
		return this.type;
	}

	@ScriptMethodDocumentation( args = "String", usage = "dimension type", notes = "Sets the dimension type. Vanilla options are \"overworld\", \"the_nether\", \"the_end\"" )
	public void setDimensionType(String type)
	{
		// A null lookup result is treated as an unknown name: the error is logged and any type set
		// earlier is kept, not cleared.
		DimensionType dType = DimensionType.func_193417_a(type);
		if (dType != null) this.type = dType;
		else Triumph.instance.getLog().error(type + " is not a valid dimension type!");
	}

	@ScriptMethodDocumentation( args = "int", usage = "dimension id", notes = "Sets the dimension id." )
	public void setDimensionID(int id)
	{
		this.dimensionID = id;
	}
}
