/*
 * Gathers location conditions for a slept-in-bed advancement criterion and builds a
 * PositionTrigger.Instance tagged with the minecraft:slept_in_bed id. Every setter forwards to one
 * owned LocationData. Its predicate is built fresh in each buildCriterion call, so settings can be
 * added or changed in any order before building, and between builds.
 */
package com.pelravia.triumph.advancements.criterion.data;

import com.pelravia.lib.util.script.ArgType;
import com.pelravia.lib.util.script.ScriptArgs;
import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.config.data.LocationData;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.PositionTrigger;
import net.minecraft.util.ResourceLocation;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/minecraft/slept_in_bed", classExplaination = "These are the functions which can be called on a minecraft:slept_in_bed trigger.")
public class SleptInBedTriggerData extends CriterionTriggerData {

    public SleptInBedTriggerData(String criterionName, String advancementName) {
        super(criterionName, advancementName);
    }

    /**
     * PositionTrigger.Instance takes the trigger id as an argument, and this constant names the
     * slept_in_bed trigger that the class targets.
     */
    private static final ResourceLocation TRIGGER_ID = new ResourceLocation("minecraft:slept_in_bed");

    @Override
    public Criterion buildCriterion() {
        // The location predicate is rebuilt on every call, so edits made after one build show up
        // in the next.
        return new Criterion(new PositionTrigger.Instance(TRIGGER_ID, this.locationData.buildLocationPredicate()));
    }

    /**
     * Final and handed out by getLocationData, so scripts and the setters below edit the same
     * instance.
     */
    private final LocationData locationData = new LocationData();

    @ScriptMethodDocumentation(usage = "", notes = "Returns the LocationData object so functions can be called on it.")
    public LocationData getLocationData() {
        return this.locationData;
    }

    @ScriptArgs(args = ArgType.NON_NULL_BIOME_ID)
    @ScriptMethodDocumentation(usage = "biome id", notes = "Sets the biome id. Can be an int or String.")
    public void setBiome(int id) {
        this.locationData.setBiome(id);
    }

    @ScriptMethodDocumentation(args = "String", usage = "feature id", notes = "Sets the feature id. Used for things like structures.")
    public void setFeature(String feature) {
        this.locationData.setFeature(feature);
    }

    /**
     * Forwarded unchanged, with no range check at this level.
     */
    @ScriptMethodDocumentation(args = "int", usage = "dimension id", notes = "Sets the dimension id.")
    public void setDimID(int dimID) {
        this.locationData.setDimID(dimID);
    }

    @ScriptMethodDocumentation(args = "String", usage = "WorldType id", notes = "Sets the WorldType id.")
    public void setWorldType(String worldType) {
        this.locationData.setWorldType(worldType);
    }

    @ScriptMethodDocumentation(args = "String", usage = "generator string", notes = "Sets the generator options string.")
    public void setGeneratorOptions(String generatorOptions) {
        this.locationData.setGeneratorOptions(generatorOptions);
    }

}
