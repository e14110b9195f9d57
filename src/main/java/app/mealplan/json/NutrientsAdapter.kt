/*
 * Converts the four per-dish nutrient figures between JSON and Nutrients, all read and written as
 * Doubles. Parsing collects whichever keys appear, in any order, and then requires all four. An
 * object lacking any one of them throws through missingField rather than defaulting to zero.
 */
package app.mealplan.json

import app.graphql.GetMealPlanDishesQuery.Nutrients
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NutrientsAdapter : Adapter<Nutrients> {
    /**
     * Each name's index here is its branch number in fromJson: calories is 0 and carbs is 3.
     */
    val fieldNames = listOf(
        "calories",
        "proteins",
        "fats",
        "carbs",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nutrients {
        var calories: Double? = null
        var proteins: Double? = null
        var fats: Double? = null
        var carbs: Double? = null
        // Key order does not matter. {"carbs":30,"fats":10,"proteins":20,"calories":300} fills the
        // same locals as the listed order would. A repeated key is assigned again, so its last
        // value wins.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> calories = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> proteins = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> fats = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> carbs = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // calories was not found while parsing 'calories' field (missingField)
        if (calories == null) missingField(reader, "calories")
        // proteins was not found while parsing 'proteins' field (missingField)
        if (proteins == null) missingField(reader, "proteins")
        // fats was not found while parsing 'fats' field (missingField)
        if (fats == null) missingField(reader, "fats")
        // carbs was not found while parsing 'carbs' field (missingField)
        if (carbs == null) missingField(reader, "carbs")
        // Execution reaches this line only when all four locals are non-null, since missingField
        // never returns.
        return Nutrients(
            calories = calories,
            proteins = proteins,
            fats = fats,
            carbs = carbs,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nutrients) {
        writer.name("calories")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.calories)
        writer.name("proteins")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.proteins)
        writer.name("fats")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.fats)
        writer.name("carbs")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.carbs)
    }
}
