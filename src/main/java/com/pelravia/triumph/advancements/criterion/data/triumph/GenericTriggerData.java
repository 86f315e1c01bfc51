/*
 * Lets scripts use any registered criterion trigger by collecting its conditions as raw JSON and
 * handing them to that trigger to deserialize. The trigger id is fixed at construction.
 * addCondition and addConditions merge JSON members into one shared conditions object, and
 * buildCriterion passes that object to the trigger, so all conditions must be added before the
 * build.
 */
package com.pelravia.triumph.advancements.criterion.data.triumph;

import com.pelravia.lib.util.script.ScriptClassDocumentation;
import com.pelravia.lib.util.script.ScriptMethodDocumentation;
import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.util.ResourceLocation;

@ScriptClassDocumentation(documentationFile = "./config/triumph/documentation/criteria/UnsupportedMods", classExplaination = "When a mod has criteria which are not directly supported by Triumph, they can still be used in script advancements by calling script methods to add JSON conditions. "
        + "Simply add the criteria with its Resource Location as usual, then call one of the methods listed below to add conditions to the criteria.")
public class GenericTriggerData extends CriterionTriggerData {
    
    private final ResourceLocation triggerID;
    /**
     * Accumulates every condition added. A key added twice keeps the later value, since
     * JsonObject.add replaces an existing member.
     */
    private final JsonObject conditions = new JsonObject();
    
    public GenericTriggerData(String criterionName, String advancementName, String triggerID)
    {
        super(criterionName, advancementName);
        
        this.triggerID = new ResourceLocation(triggerID);
    }
    
    @ScriptMethodDocumentation(args = "String", usage = "condition JSON", notes = "Adds a single JSON condition to the criteria.")
    public void addCondition(String conditionJson) throws Exception {
        // Wraps the text in braces, so a bare member such as "count": 3 parses as {"count": 3}.
        // addConditions instead expects the braces in its input.
        JsonObject obj = new JsonParser().parse("{" + conditionJson + "}").getAsJsonObject();
        for(Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            conditions.add(entry.getKey(), entry.getValue());
        }
    }
    
    @ScriptMethodDocumentation(args = "String", usage = "condition JSON", notes = "Adds multiple JSON conditions to the criteria at once.")
    public void addConditions(String conditionJson) throws Exception {
        // Parses the text as a whole object. Input that is not a JSON object makes getAsJsonObject
        // throw.
        JsonObject obj = new JsonParser().parse(conditionJson).getAsJsonObject();
        for(Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            conditions.add(entry.getKey(), entry.getValue());
        }
    }
    
    @Override
    public Criterion buildCriterion() throws Exception
    {
        // Obtains an ICriterionTrigger for triggerID through func_192119_a; a null result skips
        // straight to returning null.
        ICriterionTrigger<?> trigger = CriteriaTriggers.func_192119_a(this.triggerID);

        if(trigger != null) {
            // The trigger builds its instance from the accumulated conditions, with null as the
            // second argument.
            ICriterionInstance instance = trigger.func_192166_a(conditions, null);
            if(instance != null) {
                return new Criterion(instance);
            }
        }
        
        // Reached when either the trigger or the instance is null, so callers receive null rather
        // than an exception.
        return null;
    }
}
