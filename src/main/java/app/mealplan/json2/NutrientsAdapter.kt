/*
 * Reads and writes the nutrients object of a dish, which carries a single calories value as a
 * Double; DishAdapter2 supplies the object braces through obj().
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NutrientsAdapter : Adapter<MealPlanDishFragment.Nutrients> {

    val NUTRIENTS_FIELDS = listOf(
        "calories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDishFragment.Nutrients {
        var calories: Double? = null

        while (true) {
            when (reader.selectName(NUTRIENTS_FIELDS)) {
                // DoubleAdapter accepts any JSON number, so an integer such as 250 is stored as
                // 250.0.
                0 -> calories = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a calories key, the loop ends with calories still null and missingField throws.
        return MealPlanDishFragment.Nutrients(
            calories = calories ?: missingField(reader, "calories"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDishFragment.Nutrients) {
        writer.name("calories").run { DoubleAdapter.toJson(writer, customScalarAdapters, value.calories) }
    }
}
