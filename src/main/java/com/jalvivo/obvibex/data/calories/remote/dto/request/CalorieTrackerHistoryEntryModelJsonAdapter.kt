/*
 * Converts CalorieTrackerHistoryEntryModel to and from a JSON object keyed dish_id, meal_type,
 * calories_consumed and date. The constructor asks the given Moshi for one adapter per field and
 * keeps them. fromJson sends each recognised key to its field adapter, collects the results in
 * nullable locals, and builds the model only after the object is closed. toJson writes the four
 * keys in a fixed order through the same adapters.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDate

class CalorieTrackerHistoryEntryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalorieTrackerHistoryEntryModel>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; reordering only one of them puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dish_id",
        "meal_type",
        "calories_consumed",
        "date"
    )

    private val dishIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "dishId"
    )

    private val mealTypeAdapter: JsonAdapter<CalorieTrackerMealTypeDto> =
        moshi.adapter(CalorieTrackerMealTypeDto::class.java, emptySet(), "mealType")

    private val caloriesConsumedAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "caloriesConsumed"
    )

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
     * registered for LocalDate, or this lookup fails while the adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): CalorieTrackerHistoryEntryModel {
        var dishId: Int? = null
        var mealType: CalorieTrackerMealTypeDto? = null
        var caloriesConsumed: Double? = null
        var date: LocalDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here through unexpectedNull, which is a
                    // different error from the missingProperty one raised later when a key never
                    // appears; a repeated key simply overwrites the earlier value.
                    dishId = dishIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dishId", "dish_id", reader
                    )
                }
                1 -> {
                    mealType = mealTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "mealType", "meal_type", reader
                    )
                }
                2 -> {
                    caloriesConsumed = caloriesConsumedAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "caloriesConsumed", "calories_consumed", reader
                    )
                }
                3 -> {
                    date = dateAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "date", "date", reader
                    )
                }
                -1 -> {
                    // Unknown keys and their values are consumed and ignored, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CalorieTrackerHistoryEntryModel(
            dishId = dishId ?: throw missingProperty("dishId", "dish_id", reader),
            mealType = mealType ?: throw missingProperty("mealType", "meal_type", reader),
            caloriesConsumed = caloriesConsumed
                ?: throw missingProperty("caloriesConsumed", "calories_consumed", reader),
            date = date ?: throw missingProperty("date", "date", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalorieTrackerHistoryEntryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dish_id")
        dishIdAdapter.toJson(writer, value_.dishId)
        writer.name("meal_type")
        mealTypeAdapter.toJson(writer, value_.mealType)
        writer.name("calories_consumed")
        caloriesConsumedAdapter.toJson(writer, value_.caloriesConsumed)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * The capacity 53 is the exact length of the result: 21 characters for the prefix, 31 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CalorieTrackerHistoryEntryModel").append(')')
    }
}
