/*
 * Converts CreateCalorieTrackerEntryRestRequest to and from a JSON object with the keys id,
 * dish_id, meal_type, calories_consumed and date. Per-field adapters are looked up once from the
 * supplied Moshi. fromJson sends keys by their index in the options list into nullable locals and
 * builds the request only after the object ends. toJson writes every field back under the same
 * keys. Every field is required and non-null in both directions.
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

class CreateCalorieTrackerEntryRestRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCalorieTrackerEntryRestRequest>() {

    /**
     * selectName maps id to 0 through date to 4 in this order, so inserting or moving a key
     * requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "dish_id",
        "meal_type",
        "calories_consumed",
        "date"
    )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val dishIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "dishId"
    )

    private val mealTypeAdapter: JsonAdapter<CalorieTrackerMealTypeDto> =
        moshi.adapter(CalorieTrackerMealTypeDto::class.java, emptySet(), "mealType")

    private val caloriesConsumedAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "caloriesConsumed"
    )

    /**
     * This lookup succeeds only if the supplied Moshi has a LocalDate adapter registered, because
     * Moshi provides none for java.time.
     */
    private val dateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): CreateCalorieTrackerEntryRestRequest {
        var id: String? = null
        var dishId: Int? = null
        var mealType: CalorieTrackerMealTypeDto? = null
        var caloriesConsumed: Double? = null
        var date: LocalDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a null value fails immediately with unexpectedNull; a key
                    // that is simply absent is caught later by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    dishId = dishIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dishId", "dish_id", reader
                    )
                }
                2 -> {
                    mealType = mealTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "mealType", "meal_type", reader
                    )
                }
                3 -> {
                    caloriesConsumed = caloriesConsumedAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "caloriesConsumed", "calories_consumed", reader
                    )
                }
                4 -> {
                    date = dateAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "date", "date", reader
                    )
                }
                -1 -> {
                    // Unrecognised keys are dropped with their values instead of causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order after the whole object has been read, so JSON
        // lacking both id and date reports id.
        return CreateCalorieTrackerEntryRestRequest(
            id = id ?: throw missingProperty("id", "id", reader),
            dishId = dishId ?: throw missingProperty("dishId", "dish_id", reader),
            mealType = mealType ?: throw missingProperty("mealType", "meal_type", reader),
            caloriesConsumed = caloriesConsumed
                ?: throw missingProperty("caloriesConsumed", "calories_consumed", reader),
            date = date ?: throw missingProperty("date", "date", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCalorieTrackerEntryRestRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, id through date, whatever order they had when read.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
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
     * The capacity 58 equals 21 prefix characters, 36 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CreateCalorieTrackerEntryRestRequest").append(')')
    }
}
