/*
 * Converts one entry of the suggested list in the suggested meal plans result. A first pass over
 * the object reads __typename. The reader is then rewound and MealPlanPreviewAdapter parses the
 * whole object again into the preview fragment, so both passes see the same fields. Writing
 * mirrors this by emitting __typename before the fragment's fields.
 */
package app.mealplan.json

import app.graphql.GetSuggestedMealPlansQuery.Suggested
import app.mealplan.json2.MealPlanPreviewAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuggestedItemAdapter : Adapter<Suggested> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Suggested {
        var typename: String? = null
        while (true) {
            // Only __typename is listed, so every other name in the object is passed over here and
            // left for the fragment pass after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val mealPlanPreviewFragment = MealPlanPreviewAdapter.fromJson(reader, customScalarAdapters)
        return Suggested(
          __typename = typename ?: missingField(reader, "__typename"),
          mealPlanPreviewFragment = mealPlanPreviewFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Suggested) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MealPlanPreviewAdapter.MEAL_PLAN_PREVIEW_FIELDS
        MealPlanPreviewAdapter.toJson(writer, customScalarAdapters, value.mealPlanPreviewFragment)
    }

    val RESPONSE_NAMES = listOf(
      "__typename"
    )
}
