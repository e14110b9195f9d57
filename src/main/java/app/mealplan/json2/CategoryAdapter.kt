/*
 * Converts a diet category between JSON keys and a MealPlanPreviewFragment.Category. It reads or
 * writes only the key/value pairs inside an object, and the surrounding braces come from wrapping
 * it with obj(), as DietAdapter does for each list element.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CategoryAdapter : Adapter<MealPlanPreviewFragment.Category> {

    val CATEGORY_FIELDS = listOf(
        "id",
        "key",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanPreviewFragment.Category {
        var id: String? = null
        var key: String? = null

        // selectName returns the index of the next listed key and skips keys not in
        // CATEGORY_FIELDS. It returns -1 once the object has no more keys, which reaches the
        // break. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(CATEGORY_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return MealPlanPreviewFragment.Category(
            id = id ?: missingField(reader, "id"),
            key = key ?: missingField(reader, "key"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanPreviewFragment.Category) {
        writer.name("id").run { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
        writer.name("key").run { StringAdapter.toJson(writer, customScalarAdapters, value.key) }
    }
}
