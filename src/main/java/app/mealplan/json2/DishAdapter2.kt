/*
 * Builds a MealPlanDishFragment from one dish object and writes it back, routing nested values to
 * MediaAdapter, NutrientsAdapter, the DishType enum and a Duration adapter looked up in
 * customScalarAdapters. Reading collects each field into a nullable local while selectName walks
 * the keys in any order, then checks them all at once when constructing the result. Writing emits
 * the same six keys in a fixed order. Neither method opens or closes the object itself.
 */
package app.mealplan.json2

import app.schema.types.timeDurationScalar
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.jalvivo.obvibex.datamealplanapi.type.DishType
import java.time.Duration

object DishAdapter2 : Adapter<MealPlanDishFragment> {

    val DISH_FIELDS = listOf(
        "id",
        "name",
        "media",
        "type",
        "cookingTime",
        "nutrients",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDishFragment {
        var dishId: String? = null
        var dishName: String? = null
        var media: List<MealPlanDishFragment.Medium>? = null
        var dishType: DishType? = null
        var cookingTime: Duration? = null
        var nutrients: MealPlanDishFragment.Nutrients? = null

        while (true) {
            when (reader.selectName(DISH_FIELDS)) {
                0 -> dishId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dishName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> media = MediaAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // The type arrives as a plain JSON string and becomes a DishType through
                // safeValueOf rather than through an adapter; toJson writes its rawValue back as a
                // string.
                3 -> dishType = DishType.safeValueOf(reader.nextString()!!)
                // A Duration adapter must be registered for timeDurationScalar in
                // customScalarAdapters, otherwise this lookup fails.
                4 -> cookingTime = customScalarAdapters.responseAdapterFor<Duration>(timeDurationScalar).fromJson(reader, customScalarAdapters)
                5 -> nutrients = NutrientsAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // media is copied into a new ArrayList, so the fragment holds its own list rather than the
        // one list() returned; a missing key still throws through missingField before any copy is
        // made.
        return MealPlanDishFragment(
            id = dishId ?: missingField(reader, "id"),
            name = dishName ?: missingField(reader, "name"),
            media = ArrayList(media ?: missingField(reader, "media")),
            type = dishType ?: missingField(reader, "type"),
            cookingTime = cookingTime ?: missingField(reader, "cookingTime"),
            nutrients = nutrients ?: missingField(reader, "nutrients"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDishFragment) {
        writer.name("id").run { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
        writer.name("name").run { StringAdapter.toJson(writer, customScalarAdapters, value.name) }
        writer.name("media").run { MediaAdapter.obj().list().toJson(writer, customScalarAdapters, value.media) }
        // type has no adapter here: its rawValue is written directly as a JSON string, mirroring
        // the nextString() read in fromJson.
        writer.name("type").value(value.type.rawValue)
        writer.name("cookingTime").run { customScalarAdapters.responseAdapterFor<Duration>(timeDurationScalar).toJson(writer, customScalarAdapters, value.cookingTime) }
        writer.name("nutrients").run { NutrientsAdapter.obj().toJson(writer, customScalarAdapters, value.nutrients) }
    }
}
