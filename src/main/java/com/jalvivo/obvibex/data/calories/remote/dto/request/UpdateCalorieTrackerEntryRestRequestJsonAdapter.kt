/*
 * Converts between UpdateCalorieTrackerEntryRestRequest and JSON, with one delegate adapter per
 * field type obtained from the supplied Moshi at construction. Reading accepts keys in any order,
 * lets a repeated key overwrite the earlier value, skips unknown keys and rejects an explicit null
 * for any field but serving. Only after the object closes does it check that the four required
 * fields were present. Writing always emits all five keys in declaration order and refuses a null
 * request.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDate

internal class UpdateCalorieTrackerEntryRestRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCalorieTrackerEntryRestRequest>() {

    /**
     * Position in this list is the index selectName returns, so the when branches below depend on
     * this exact order: "serving" is 3, "date" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "meal_type",
        "calories_consumed",
        "serving",
        "date",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val mealTypeAdapter: JsonAdapter<CalorieTrackerMealTypeDto> =
        moshi.adapter(CalorieTrackerMealTypeDto::class.java, emptySet(), "mealType")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "caloriesConsumed")
    /**
     * Boxed Long keeps JSON null representable, since serving is the one nullable field.
     */
    private val longNullableAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "serving")
    /**
     * The supplied Moshi must provide a LocalDate adapter, because Moshi ships none for java.time
     * types; the lookup happens when this class is constructed.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): UpdateCalorieTrackerEntryRestRequest {
        var id: String? = null
        var mealType: CalorieTrackerMealTypeDto? = null
        var caloriesConsumed: Double? = null
        var serving: Long? = null
        var date: LocalDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    mealType = mealTypeAdapter.fromJson(reader)
                    if (mealType == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "mealType",
                            "meal_type",
                            reader,
                        )
                    }
                }
                2 -> {
                    caloriesConsumed = doubleAdapter.fromJson(reader)
                    if (caloriesConsumed == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "caloriesConsumed",
                            "calories_consumed",
                            reader,
                        )
                    }
                }
                // No null or presence check: both a missing "serving" key and "serving": null
                // leave it null.
                3 -> {
                    serving = longNullableAdapter.fromJson(reader)
                }
                4 -> {
                    date = localDateAdapter.fromJson(reader)
                    if (date == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("date", "date", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field is checked here rather than in the loop, so an object lacking "date"
        // fails with missingProperty("date", "date") even if every other field was valid.
        return UpdateCalorieTrackerEntryRestRequest(
            id = id
                ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            mealType = mealType
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "mealType",
                    "meal_type",
                    reader,
                ),
            caloriesConsumed = caloriesConsumed
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "caloriesConsumed",
                    "calories_consumed",
                    reader,
                ),
            serving = serving,
            date = date
                ?: throw com.squareup.moshi.internal.Util.missingProperty("date", "date", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateCalorieTrackerEntryRestRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("meal_type")
        mealTypeAdapter.toJson(writer, value.mealType)
        writer.name("calories_consumed")
        doubleAdapter.toJson(writer, value.caloriesConsumed)
        // serving is written even when null; with Moshi's default serializeNulls off, the writer
        // then drops the "serving" name and value instead of emitting null.
        writer.name("serving")
        longNullableAdapter.toJson(writer, value.serving)
        writer.name("date")
        localDateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCalorieTrackerEntryRestRequest)"
}
