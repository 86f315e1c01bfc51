/*
 * Turns a Totemic ceremony id given by script into a Criterion for performing that ceremony.
 * setCeremony looks the id up in the Totemic ceremony registry when it is called and rejects
 * unknown ids. buildCriterion refuses to build until a ceremony has been stored, so setCeremony
 * must succeed before the build.
 */
package com.pelravia.triumph.advancements.criterion.data.totemic;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;

import net.minecraft.advancements.Criterion;
import net.minecraft.util.ResourceLocation;

import pokefenn.totemic.advancements.criterion.CeremonyTrigger;
import pokefenn.totemic.api.TotemicRegistries;
import pokefenn.totemic.api.ceremony.Ceremony;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/triggers/totemic/perform_ceremony", classExplaination = "These are the functions which can be called on a totemic:perform_ceremony criteria trigger. This criteria is triggered by a player performing a ceremony.")
public class CeremonyTriggerData extends CriterionTriggerData
{
    /**
     * Null until setCeremony finds the id in the registry, and never reset to null afterwards.
     */
    private Ceremony ceremony;
    
    public CeremonyTriggerData(String criterionName, String advancementName)
    {
        super(criterionName, advancementName);
    }

    @Override
    public Criterion buildCriterion() throws Exception
    {
        // Makes a script that never called setCeremony fail with a message naming the trigger,
        // instead of building an instance with no ceremony.
        if (this.ceremony == null)
        {
            throw new Exception("The 'totemic:perform_ceremony' trigger must have a ceremony set.");
        }

        return new Criterion(new CeremonyTrigger.Instance(this.ceremony));
    }

    @ScriptMethodDocumentation(args = "String", usage = "ceremony id", notes = "Sets the ceremony that the player must perform to complete the criteria.")
    public void setCeremony(String ceremonyId) throws Exception
    {
        // The id is parsed as a ResourceLocation, so an id without a namespace is read in the
        // default minecraft namespace.
        Ceremony ceremony = TotemicRegistries.ceremonies().getValue(new ResourceLocation(ceremonyId));

        // An unknown id throws and leaves any ceremony stored by an earlier call in place.
        if (ceremony == null)
        {
            throw new Exception(ceremonyId + " is not a valid Totemic ceremony.");
        }

        this.ceremony = ceremony;
    }
}
