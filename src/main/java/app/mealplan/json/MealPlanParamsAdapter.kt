/*
 * Writes the GetSuggestedMealPlansQuery variables calories, dietId and weightTarget as name-value
 * pairs. They go into an object the caller has already opened.
 */
package app.mealplan.json

import app.graphql.GetSuggestedMealPlansQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object MealPlanParamsAdapter {
    fun writeVariables(writer: JsonWriter, value: GetSuggestedMealPlansQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("calories")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.calories)
        writer.name("dietId")
        StringAdapter.toJson(writer, customScalarAdapters, value.dietId)
        // The enum is written as its raw value directly, not through an adapter.
        writer.name("weightTarget")
        writer.value(value.weightTarget.rawValue)
    }
}
