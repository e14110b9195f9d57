/*
 * Converts the top-level dishes reply between JSON and CalorieTrackerDishesResponse with Moshi.
 * Each of the three keys holds an array, and a list adapter hands its elements to the adapter
 * Moshi supplies for the element class. All three keys are required and non-null. fromJson gathers
 * them in any order and builds the response only once the object is closed.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CalorieTrackerDishesResponseJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishesResponse>() {
    /**
     * Index order fixes the when branches below: 0 is dishes, 1 is ingredients and 2 is servings.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("dishes", "ingredients",
            "servings")

    /**
     * A parameterized List type makes Moshi pair its collection adapter with the adapter for the
     * dish element class.
     */
    private val dishesAdapter:
            com.squareup.moshi.JsonAdapter<List<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel::class.java), emptySet(), "dishes")

    private val ingredientsAdapter:
            com.squareup.moshi.JsonAdapter<List<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishIngredientModel>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishIngredientModel::class.java), emptySet(), "ingredients")

    private val servingsAdapter:
            com.squareup.moshi.JsonAdapter<List<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerServingModel>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerServingModel::class.java), emptySet(), "servings")

    /**
     * An empty array gives an empty list, while a null array fails with unexpectedNull and an
     * absent key fails with missingProperty after the loop.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishesResponse {
        var dishes: List<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel>? = null
        var ingredients:
                List<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishIngredientModel>? = null
        var servings: List<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerServingModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dishes = dishesAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dishes", "dishes", reader)
                }
                1 -> {
                    ingredients = ingredientsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("ingredients", "ingredients", reader)
                }
                2 -> {
                    servings = servingsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("servings", "servings", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first, then its whole value, including any nested array
                    // or object.
                    reader.skipValue()
                }
            }
        }
        // Closing here leaves the reader after the response object for the caller.
        reader.endObject()
        return com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishesResponse(
            dishes = dishes ?: throw com.squareup.moshi.internal.Util.missingProperty("dishes", "dishes", reader),
            ingredients = ingredients ?: throw com.squareup.moshi.internal.Util.missingProperty("ingredients", "ingredients", reader),
            servings = servings ?: throw com.squareup.moshi.internal.Util.missingProperty("servings", "servings", reader)
        )
    }

    /**
     * Writes the keys in the fixed order dishes, ingredients, servings; a null response is
     * rejected.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_:
    com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dishes")
        dishesAdapter.toJson(writer, value_.dishes)
        writer.name("ingredients")
        ingredientsAdapter.toJson(writer, value_.ingredients)
        writer.name("servings")
        servingsAdapter.toJson(writer, value_.servings)
        writer.endObject()
    }

    /**
     * Capacity 50 is the exact output length: 21 for the prefix, 28 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CalorieTrackerDishesResponse").append(')')
    }
}
