/*
 * Reads and writes the top-level meal plan preview: scalar fields go through the built-in String,
 * Int and nullable String adapters, and the nested diet goes through DietAdapter wrapped in obj().
 * fromJson gathers values in any key order, then builds MealPlanPreviewFragment, throwing through
 * missingField for each required key that never appeared. toJson writes the seven keys in a fixed
 * order. The enclosing braces are left to the caller.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MealPlanPreviewAdapter : Adapter<MealPlanPreviewFragment> {

    val MEAL_PLAN_PREVIEW_FIELDS = listOf(
        "id",
        "daysCount",
        "title",
        "description",
        "imageURL",
        "calories",
        "diet",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanPreviewFragment {
        var id: String? = null
        var daysCount: Int? = null
        var title: String? = null
        var description: String? = null
        var imageURL: String? = null
        var calories: Int? = null
        var diet: MealPlanPreviewFragment.Diet? = null

        while (true) {
            when (reader.selectName(MEAL_PLAN_PREVIEW_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> daysCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // description is the only optional field: NullableStringAdapter turns a JSON null
                // into null, and the constructor below takes it without a missingField check, so
                // an absent key and an explicit null both end up as null.
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> calories = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> diet = DietAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Each required value is checked with missingField, which throws; for example, a response
        // with every key except calories fails here even though all other fields were read.
        return MealPlanPreviewFragment(
            id = id ?: missingField(reader, "id"),
            daysCount = daysCount ?: missingField(reader, "daysCount"),
            title = title ?: missingField(reader, "title"),
            description = description,
            imageURL = imageURL ?: missingField(reader, "imageURL"),
            calories = calories ?: missingField(reader, "calories"),
            diet = diet ?: missingField(reader, "diet"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanPreviewFragment) {
        writer.name("id").run { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
        writer.name("daysCount").run { IntAdapter.toJson(writer, customScalarAdapters, value.daysCount) }
        writer.name("title").run { StringAdapter.toJson(writer, customScalarAdapters, value.title) }
        // A null description is written as an explicit JSON null, so the output always contains
        // all seven keys.
        writer.name("description").run { NullableStringAdapter.toJson(writer, customScalarAdapters, value.description) }
        writer.name("imageURL").run { StringAdapter.toJson(writer, customScalarAdapters, value.imageURL) }
        writer.name("calories").run { IntAdapter.toJson(writer, customScalarAdapters, value.calories) }
        writer.name("diet").run { DietAdapter.obj().toJson(writer, customScalarAdapters, value.diet) }
    }
}
