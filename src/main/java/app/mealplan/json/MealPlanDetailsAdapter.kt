/*
 * Reads and writes the top-level data of the meal-plan-details query. Its one field,
 * mealPlanDetails, is passed to DishAdapter inside its own JSON object.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDetailsQuery.GetMealPlanDetailsData
import app.graphql.GetMealPlanDetailsQuery.MealPlanDetails
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object MealPlanDetailsAdapter : Adapter<GetMealPlanDetailsData> {
    val fieldNames: List<String> = listOf("mealPlanDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMealPlanDetailsData {
        var mealPlanDetails: MealPlanDetails? = null
        // The loop keeps going only while selectName returns 0. If mealPlanDetails never appears,
        // the value stays null and missingField throws below.
        while (reader.selectName(fieldNames) == 0) {
            mealPlanDetails = DishAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        return GetMealPlanDetailsData(
            mealPlanDetails = mealPlanDetails ?: throw missingField(reader, "mealPlanDetails")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMealPlanDetailsData
    ) {
        // Only the field name and its value are written here, so the surrounding JSON object must
        // already be open in the writer.
        writer.name("mealPlanDetails")
        DishAdapter.obj(false).toJson(writer, customScalarAdapters, value.mealPlanDetails)
    }
}
