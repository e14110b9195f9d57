/*
 * Moshi adapter that converts between CalorieTrackerFoodResponse and a JSON object holding a
 * single "food" array. Reading walks the object's keys, decodes "food" with a list adapter
 * obtained from the Moshi instance and skips every other key. Writing emits just that one key.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class CalorieTrackerFoodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalorieTrackerFoodResponse>() {

    /**
     * Index 0 in selectName matches "food"; any other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("food")

    private val dishesAdapter: JsonAdapter<List<FoodItemDto>> =
        moshi.adapter<List<FoodItemDto>>(
            Types.newParameterizedType(List::class.java, FoodItemDto::class.java),
            emptySet(),
            "dishes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CalorieTrackerFoodResponse {
        var dishes: List<FoodItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "food" throws here rather than yielding an empty list;
                // a repeated key overwrites the earlier value.
                0 -> dishes = dishesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dishes", "food", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without a "food" key fails here; for example, {} throws a missing-property error.
        return CalorieTrackerFoodResponse(
            dishes = dishes ?: throw Util.missingProperty("dishes", "food", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CalorieTrackerFoodResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("food")
        dishesAdapter.toJson(writer, value.dishes)
        writer.endObject()
    }

    /**
     * Capacity 48 equals the length of the fixed text.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(CalorieTrackerFoodResponse)") }
}
