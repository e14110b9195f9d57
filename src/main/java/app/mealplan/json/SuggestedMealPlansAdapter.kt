/*
 * Reads and writes the top-level data of the suggested meal plans query. Its single required key
 * holds one object, which is parsed by SuggestionsAdapter.
 */
package app.mealplan.json

import app.graphql.GetSuggestedMealPlansQuery.Data
import app.graphql.GetSuggestedMealPlansQuery.SuggestedMealPlansByDietId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SuggestedMealPlansAdapter : Adapter<Data> {
    val fieldNames = listOf(
        "suggestedMealPlansByDietId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var suggestedMealPlansByDietId: SuggestedMealPlansByDietId? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(false) opens the object and hands its contents to SuggestionsAdapter without
                // buffering, unlike the buffered list elements in MealPlanDishesAdapter.
                0 -> suggestedMealPlansByDietId = SuggestionsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // suggestedMealPlansByDietId was not found while parsing 'suggestedMealPlansByDietId' field (missingField)
        if (suggestedMealPlansByDietId == null) missingField(reader, "suggestedMealPlansByDietId")
        // This line is reached only when the key was present. The value has no nullable() wrapper,
        // unlike custom in IngredientQuantityAdapter, so it is always handled as an object.
        return Data(
            suggestedMealPlansByDietId = suggestedMealPlansByDietId,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("suggestedMealPlansByDietId")
        SuggestionsAdapter.obj(false).toJson(writer, customScalarAdapters, value.suggestedMealPlansByDietId)
    }
}
