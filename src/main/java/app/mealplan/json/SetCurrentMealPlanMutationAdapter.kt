/*
 * Parses and writes the data root of the set-current-meal-plan mutation. Its single field,
 * setCurrentMealPlan, is delegated to MealPlanAdapter2.
 */
package app.mealplan.json

import app.graphql.SetCurrentMealPlanMutation.Data
import app.graphql.SetCurrentMealPlanMutation.SetCurrentMealPlan
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SetCurrentMealPlanMutationAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var setCurrentMealPlan: SetCurrentMealPlan? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object without buffering it, because
                // MealPlanAdapter2 reads straight through and never rewinds.
                0 -> setCurrentMealPlan = MealPlanAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the setCurrentMealPlan name never appeared, the variable is still null and
        // missingField throws.
        return Data(
          setCurrentMealPlan = setCurrentMealPlan ?: missingField(reader, "setCurrentMealPlan")
        )
    }

    /**
     * Only the field name and value are written here; the enclosing object is opened and closed by
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("setCurrentMealPlan")
        MealPlanAdapter2.obj(false).toJson(writer, customScalarAdapters, value.setCurrentMealPlan)
    }

    val RESPONSE_NAMES = listOf(
      "setCurrentMealPlan"
    )
}
