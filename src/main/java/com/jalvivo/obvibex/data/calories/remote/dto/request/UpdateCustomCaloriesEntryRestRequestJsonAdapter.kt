/*
 * Converts UpdateCustomCaloriesEntryRestRequest to and from a JSON object with four keys, handing
 * each value to an adapter fetched once from Moshi. fromJson collects the values into nullable
 * locals in any key order and builds the request only when all four are present. toJson writes the
 * keys in a fixed order.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

internal class UpdateCustomCaloriesEntryRestRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCustomCaloriesEntryRestRequest>() {

    /**
     * Index order here must match the when branches in fromJson: id is 0, meal_type 1,
     * calories_consumed 2, date 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "meal_type", "calories_consumed", "date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mealTypeAdapter: JsonAdapter<CalorieTrackerMealTypeDto> =
        moshi.adapter(CalorieTrackerMealTypeDto::class.java, emptySet(), "mealType")

    /**
     * The primitive double class selects Moshi's built-in number adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "caloriesConsumed")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UpdateCustomCaloriesEntryRestRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCustomCaloriesEntryRestRequest {
        var id: String? = null
        var mealType: CalorieTrackerMealTypeDto? = null
        var caloriesConsumed: Double? = null
        var date: LocalDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key outside the table gives -1; if a key repeats, its last value is kept.
            when (reader.selectName(options)) {
                // An explicit null value fails at once with a JsonDataException, before the rest
                // of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> mealType = mealTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mealType", "meal_type", reader
                )
                2 -> caloriesConsumed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "caloriesConsumed", "calories_consumed", reader
                )
                3 -> date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "date", reader
                )
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned, so an extra
                    // key such as "name" is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each absent key throws here, so an object lacking only date fails with a message naming
        // date and no request is built.
        return UpdateCustomCaloriesEntryRestRequest(
            id = id ?: throw Util.missingProperty(
                "id", "id", reader
            ),
            mealType = mealType ?: throw Util.missingProperty(
                "mealType", "meal_type", reader
            ),
            caloriesConsumed = caloriesConsumed ?: throw Util.missingProperty(
                "caloriesConsumed", "calories_consumed", reader
            ),
            date = date ?: throw Util.missingProperty(
                "date", "date", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateCustomCaloriesEntryRestRequest?) {
        // Null input is refused; writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.apply {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("meal_type")
            mealTypeAdapter.toJson(writer, value.mealType)
            name("calories_consumed")
            doubleAdapter.toJson(writer, value.caloriesConsumed)
            name("date")
            localDateAdapter.toJson(writer, value.date)
            endObject()
        }
    }
}
