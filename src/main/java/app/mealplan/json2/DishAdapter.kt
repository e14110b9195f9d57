/*
 * Reads and writes one dish entry of a meal plan day as Apollo JSON: the __typename field plus the
 * fields of an embedded dish fragment, which DishAdapter2 handles on the same object.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object DishAdapter : Adapter<MealPlanDayFragment.Dish> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MealPlanDayFragment.Dish {
        var __typename: String? = null
        // The loop keeps __typename and stops once selectName reports no match in typenameKeys.
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again, from its start.
        reader.rewind()
        // DishAdapter2 parses the same object's fields into the dish fragment data.
        val mealPlanDishFragment = DishAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw, so a Dish is never built without one.
        return MealPlanDayFragment.Dish(
            __typename = __typename ?: missingField(reader, "__typename"),
            mealPlanDishFragment = mealPlanDishFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPlanDayFragment.Dish,
    ) {
        // Writes __typename first, then DishAdapter2 adds the fragment fields to the same object;
        // no object braces are written here.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DishAdapter2.DISH_FIELDS
        DishAdapter2.toJson(writer, customScalarAdapters, value.mealPlanDishFragment)
    }

    private val typenameKeys = listOf("__typename")
}
