/*
 * Converts one meal-plan details object between Apollo JSON and MealPlanDetails. Keys can arrive
 * in any order: each is read into its own nullable local, and afterwards the code checks that
 * every required key was seen. Scalars go through Apollo's String, nullable String and Int
 * adapters. The days list goes to TypedFallbackAdapter, wrapped per element as a buffered object.
 * toJson writes the same seven keys in a fixed order.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDetailsQuery.Day as MealPlanDay
import app.graphql.GetMealPlanDetailsQuery.MealPlanDetails
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DishAdapter : Adapter<MealPlanDetails> {
    /**
     * Each name's position is the index that selectName returns and that the when branches switch
     * on. Reordering or inserting a name here without renumbering those branches puts values into
     * the wrong fields.
     */
    val fieldNames = listOf(
        "id",
        "title",
        "description",
        "imageURL",
        "calories",
        "warnings",
        "days",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDetails {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var imageURL: String? = null
        var calories: Int? = null
        var warnings: String? = null
        var days: List<MealPlanDay>? = null
        // Each pass handles one key. Any result other than 0 through 6 ends the loop, so a key
        // that never appears leaves its local null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> calories = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> warnings = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each day object before TypedFallbackAdapter reads it.
                // MealPlanDishesAdapter wraps RecipeAdapter the same way so that RecipeAdapter can
                // rewind.
                6 -> days = TypedFallbackAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id was not found while parsing 'id' field (missingField)
        if (id == null) missingField(reader, "id")
        // title was not found while parsing 'title' field (missingField)
        if (title == null) missingField(reader, "title")
        // imageURL was not found while parsing 'imageURL' field (missingField)
        if (imageURL == null) missingField(reader, "imageURL")
        // calories was not found while parsing 'calories' field (missingField)
        if (calories == null) missingField(reader, "calories")
        // days was not found while parsing 'days' field (missingField)
        if (days == null) missingField(reader, "days")
        // missingField returns Nothing, so after the five checks above the compiler treats those
        // locals as non-null. description and warnings have no check and stay null when absent.
        // For example, an object without "warnings" yields warnings = null, while one without
        // "calories" throws before reaching this line.
        return MealPlanDetails(
            id = id,
            title = title,
            description = description,
            imageURL = imageURL,
            calories = calories,
            warnings = warnings,
            days = days,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDetails) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("imageURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
        writer.name("calories")
        IntAdapter.toJson(writer, customScalarAdapters, value.calories)
        writer.name("warnings")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.warnings)
        writer.name("days")
        TypedFallbackAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.days)
    }
}
