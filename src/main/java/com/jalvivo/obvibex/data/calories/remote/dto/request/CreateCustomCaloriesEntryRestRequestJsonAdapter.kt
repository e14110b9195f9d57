/*
 * Converts CreateCustomCaloriesEntryRestRequest to and from a JSON object, handing each value to
 * an adapter fetched once from the Moshi instance. Reading matches keys against a fixed options
 * table and fills local nullable slots in whatever order the keys arrive. It builds the request
 * only when all five slots are set. Writing emits the five keys in a fixed order. The adapter
 * keeps no per-call state.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

internal class CreateCustomCaloriesEntryRestRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCustomCaloriesEntryRestRequest>() {

    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "meal_type", "calories_consumed", "date")

    /**
     * Shared by id and name; the last argument only names the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mealTypeAdapter: JsonAdapter<CalorieTrackerMealTypeDto> =
        moshi.adapter(CalorieTrackerMealTypeDto::class.java, emptySet(), "mealType")

    /**
     * Uses the primitive double class, so Moshi supplies its built-in number adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "caloriesConsumed")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CreateCustomCaloriesEntryRestRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCustomCaloriesEntryRestRequest {
        var id: String? = null
        var name: String? = null
        var mealType: CalorieTrackerMealTypeDto? = null
        var caloriesConsumed: Double? = null
        var date: LocalDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 to 4 for a known key and -1 for any other; a repeated key is read
            // again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws a JsonDataException that names both the property
                // and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                2 -> mealType = mealTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mealType", "meal_type", reader
                )
                3 -> caloriesConsumed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "caloriesConsumed", "calories_consumed", reader
                )
                4 -> date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "date", reader
                )
                -1 -> {
                    // Unknown keys and their values are dropped, so for {"id":"a","extra":[1,2]}
                    // only id gets set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the object leaves its slot null and throws here, naming the first
        // missing property in declaration order.
        return CreateCustomCaloriesEntryRestRequest(
            id = id ?: throw Util.missingProperty(
                "id", "id", reader
            ),
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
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

    override fun toJson(writer: JsonWriter, value: CreateCustomCaloriesEntryRestRequest?) {
        // A null request cannot be written directly; callers must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("name")
            stringAdapter.toJson(writer, value.name)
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
