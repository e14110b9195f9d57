/*
 * Converts one media entry, a MediaType plus a url string, between JSON keys and
 * MealPlanDishFragment.Medium. DishAdapter2 wraps it in obj() and list() to handle the array of
 * entries.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.jalvivo.obvibex.datamealplanapi.type.MediaType

object MediaAdapter : Adapter<MealPlanDishFragment.Medium> {

    val MEDIA_FIELDS = listOf(
        "type",
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDishFragment.Medium {
        var type: MediaType? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(MEDIA_FIELDS)) {
                // type is read as a plain string and turned into a MediaType by safeValueOf, not
                // through an adapter; toJson below writes its rawValue string directly.
                0 -> type = MediaType.safeValueOf(reader.nextString()!!)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Both keys are required, and if either one is missing, missingField throws.
        return MealPlanDishFragment.Medium(
            type = type ?: missingField(reader, "type"),
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDishFragment.Medium) {
        writer.name("type").value(value.type.rawValue)
        writer.name("url").run { StringAdapter.toJson(writer, customScalarAdapters, value.url) }
    }
}
