/*
 * Reads and writes the top-level data of the current-meal-plan query. That data is a single
 * currentMealPlan field, and its object contents are handed to MealPlanAdapter in both directions.
 */
package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.CurrentMealPlan
import app.graphql.GetCurrentMealPlanQuery.Data as MealPlanQueryData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CurrentMealPlanAdapter : Adapter<MealPlanQueryData> {
    val fieldNames: List<String> = listOf("currentMealPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanQueryData {
        var currentMealPlan: CurrentMealPlan? = null

        // The loop continues only while selectName returns 0, the index of currentMealPlan, so any
        // other result ends reading. If the key appears twice, the last value read is kept.
        while (reader.selectName(fieldNames) == 0) {
            // obj wraps MealPlanAdapter so the nested JSON object is opened before its fields are
            // read and closed afterwards.
            currentMealPlan = MealPlanAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }

        // If the key never appeared, missingField throws instead of a Data with no plan being
        // returned.
        return MealPlanQueryData(currentMealPlan ?: throw missingField(reader, "currentMealPlan"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanQueryData) {
        writer.name("currentMealPlan")
        MealPlanAdapter.obj(false).toJson(writer, customScalarAdapters, value.currentMealPlan)
    }
}
