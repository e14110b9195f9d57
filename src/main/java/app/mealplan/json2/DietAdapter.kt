/*
 * Maps a diet object with an id, a name and a list of categories to MealPlanPreviewFragment.Diet
 * and back, handing each category to CategoryAdapter. Like that adapter, it handles only the
 * inside of an object, so callers wrap it with obj(), as MealPlanPreviewAdapter does.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DietAdapter : Adapter<MealPlanPreviewFragment.Diet> {

    val DIET_FIELDS = listOf(
        "id",
        "name",
        "categories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanPreviewFragment.Diet {
        var id: String? = null
        var name: String? = null
        var categories: List<MealPlanPreviewFragment.Category>? = null

        while (true) {
            when (reader.selectName(DIET_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() brackets each element with begin and end object, and list() reads the
                // enclosing array, so an empty array gives an empty list, which still counts as
                // present.
                2 -> categories = CategoryAdapter.obj().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // missingField throws, so a key that never appeared leaves its variable null and aborts
        // the whole diet instead of building a partial one.
        return MealPlanPreviewFragment.Diet(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            categories = categories ?: missingField(reader, "categories"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanPreviewFragment.Diet) {
        writer.name("id").run { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
        writer.name("name").run { StringAdapter.toJson(writer, customScalarAdapters, value.name) }
        writer.name("categories").run { CategoryAdapter.obj().list().toJson(writer, customScalarAdapters, value.categories) }
    }
}
