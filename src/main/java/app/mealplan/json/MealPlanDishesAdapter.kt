/*
 * Reads and writes the top-level result holding the meal-plan dish list. Each element goes to
 * RecipeAdapter, and missingField fails the parse if the list key is absent.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.MealPlanDish
import app.graphql.GetMealPlanDishesQuery.MealPlanDishesData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MealPlanDishesAdapter : Adapter<MealPlanDishesData> {
    val fieldNames = listOf(
        "mealPlanDishes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDishesData {
        var mealPlanDishes: List<MealPlanDish>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Elements must use obj(true) because RecipeAdapter calls reader.rewind() to read
                // each element object twice, and the buffered wrapper is what makes going back
                // possible. An empty array gives an empty list, not a missing field.
                0 -> mealPlanDishes = RecipeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // mealPlanDishes was not found while parsing 'mealPlanDishes' field (missingField)
        if (mealPlanDishes == null) missingField(reader, "mealPlanDishes")
        return MealPlanDishesData(
            mealPlanDishes = mealPlanDishes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDishesData) {
        writer.name("mealPlanDishes")
        RecipeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.mealPlanDishes)
    }
}
