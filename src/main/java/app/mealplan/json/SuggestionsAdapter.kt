/*
 * Handles the suggestedMealPlansByDietId result, which holds two lists of meal plan previews:
 * suggested and other. Each list goes through its own item adapter wrapped with obj(true), which
 * buffers every element so the item adapter can rewind over it. Both lists are required when
 * reading.
 */
package app.mealplan.json

import app.graphql.GetSuggestedMealPlansQuery.Other
import app.graphql.GetSuggestedMealPlansQuery.Suggested
import app.graphql.GetSuggestedMealPlansQuery.SuggestedMealPlansByDietId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SuggestionsAdapter : Adapter<SuggestedMealPlansByDietId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMealPlansByDietId {
        var _suggested: List<Suggested>? = null
        var _other: List<Other>? = null
        while (true) {
            // Index 0 is suggested and 1 is other, following RESPONSE_NAMES. The two lists may
            // arrive in either order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _suggested = SuggestedItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> _other = OtherItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array still gives an empty list here, but a list whose name never appeared
        // makes missingField throw.
        return SuggestedMealPlansByDietId(
          suggested = _suggested ?: missingField(reader, "suggested"),
          other = _other ?: missingField(reader, "other")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedMealPlansByDietId) {
        writer.name("suggested")
        SuggestedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.suggested)
        writer.name("other")
        OtherItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.other)
    }

    val RESPONSE_NAMES = listOf(
      "suggested", 
      "other"
    )
}
