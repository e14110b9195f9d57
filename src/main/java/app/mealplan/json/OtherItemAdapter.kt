/*
 * Converts one entry of the other list in the suggested meal plans result. fromJson reads
 * __typename, rewinds the reader, and lets MealPlanPreviewAdapter parse the same object into the
 * preview fragment. toJson writes __typename and then the fragment's fields side by side in one
 * object. SuggestionsAdapter wraps this adapter with obj(true), so the rewind has a buffered
 * object to return to.
 */
package app.mealplan.json

import app.graphql.GetSuggestedMealPlansQuery.Other
import app.mealplan.json2.MealPlanPreviewAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OtherItemAdapter : Adapter<Other> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Other {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val mealPlanPreviewFragment = MealPlanPreviewAdapter.fromJson(reader, customScalarAdapters)
        // If the object had no __typename, missingField throws even though the fragment has
        // already been parsed.
        return Other(
          __typename = typename ?: missingField(reader, "__typename"),
          mealPlanPreviewFragment = mealPlanPreviewFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Other) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MealPlanPreviewAdapter.MEAL_PLAN_PREVIEW_FIELDS
        MealPlanPreviewAdapter.toJson(writer, customScalarAdapters, value.mealPlanPreviewFragment)
    }

    val RESPONSE_NAMES = listOf(
      "__typename"
    )
}
