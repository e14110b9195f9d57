/*
 * Converts one entry object between JSON and CalorieTrackerEntryModel with Moshi. The key table
 * and five delegate adapters are built once per instance and shared by both directions. fromJson
 * gathers values in any key order and skips unknown keys. After closing the object it checks the
 * four required properties; serving alone may be null or missing. toJson writes all five keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Moshi

class CalorieTrackerEntryModelJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerEntryModel>() {
    /**
     * Position in this list is the branch number in fromJson; for example, "meal_type" is index 3.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "dish_id", "calories",
            "meal_type", "serving")

    private val idAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val dishIdAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "dishId")

    private val caloriesAdapter: com.squareup.moshi.JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "calories")

    /**
     * Meal type conversion goes to the adapter Moshi provides for CalorieTrackerMealTypeDto; a
     * JSON null for meal_type is rejected in fromJson.
     */
    private val mealTypeAdapter:
            com.squareup.moshi.JsonAdapter<com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto>
            = moshi.adapter(com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto::class.java, emptySet(), "mealType")

    /**
     * javaObjectType gives the boxed Integer type, which matches the nullable serving property.
     */
    private val servingAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "serving")

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerEntryModel {
        var id: String? = null
        var dishId: Int? = null
        var calories: Double? = null
        var mealType: com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto? = null
        // A null local means the key was not seen, so only the four required locals are checked
        // after the loop.
        var serving: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // "dish_id": null fails here, while an absent dish_id fails later with
                    // missingProperty.
                    dishId = dishIdAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dishId", "dish_id", reader)
                }
                2 -> {
                    calories = caloriesAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("calories", "calories", reader)
                }
                3 -> {
                    mealType = mealTypeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mealType", "meal_type", reader)
                }
                4 -> {
                    // No null check, so "serving": null and a missing serving key both give a null
                    // serving.
                    serving = servingAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, or the reader would try to read it as the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in the order id, dishId, calories, mealType, so the
        // first absent one in that order is reported.
        return com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerEntryModel(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            dishId = dishId ?: throw com.squareup.moshi.internal.Util.missingProperty("dishId", "dish_id", reader),
            calories = calories ?: throw com.squareup.moshi.internal.Util.missingProperty("calories", "calories", reader),
            mealType = mealType ?: throw com.squareup.moshi.internal.Util.missingProperty("mealType", "meal_type", reader),
            serving = serving
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_:
    com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerEntryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("dish_id")
        dishIdAdapter.toJson(writer, value_.dishId)
        writer.name("calories")
        caloriesAdapter.toJson(writer, value_.calories)
        writer.name("meal_type")
        mealTypeAdapter.toJson(writer, value_.mealType)
        // serving is written even when null; the writer's null handling decides whether the key
        // appears.
        writer.name("serving")
        servingAdapter.toJson(writer, value_.serving)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact output length: 21 for the prefix, 24 for CalorieTrackerEntryModel
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CalorieTrackerEntryModel").append(')')
    }
}
