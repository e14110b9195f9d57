/*
 * Reads and writes FoodScoreBadTagWithDishesDto as a JSON object with two keys: type, decoded by
 * the BadTagDto delegate, and dishes, a list of strings. Both fields are required. fromJson
 * gathers them in any key order, skips unknown keys and builds the DTO only once the object is
 * closed. toJson always writes type and then dishes.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FoodScoreBadTagWithDishesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FoodScoreBadTagWithDishesDto>() {
    /**
     * The position in this list is the index that selectName returns: type is 0 and dishes is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "dishes")

    private val typeAdapter: JsonAdapter<FoodScoreBadTagWithDishesDto.BadTagDto> = moshi.adapter(
        FoodScoreBadTagWithDishesDto.BadTagDto::class.java,
        emptySet(),
        "type"
    )

    private val dishesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "dishes"
    )

    override fun fromJson(reader: JsonReader): FoodScoreBadTagWithDishesDto {
        var type: FoodScoreBadTagWithDishesDto.BadTagDto? = null
        var dishes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                // A JSON null for dishes fails here, while an empty array is accepted and yields
                // an empty list.
                1 -> dishes = dishesAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "dishes",
                    "dishes",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks either key, such as one holding only type, fails with
        // missingProperty naming the absent field.
        return FoodScoreBadTagWithDishesDto(
            type = type ?: throw missingProperty("type", "type", reader),
            dishes = dishes ?: throw missingProperty("dishes", "dishes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodScoreBadTagWithDishesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("dishes")
        dishesAdapter.toJson(writer, value.dishes)
        writer.endObject()
    }

    /**
     * 50 is the result's length: 21 for the prefix, 28 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("FoodScoreBadTagWithDishesDto")
        append(')')
    }
}
