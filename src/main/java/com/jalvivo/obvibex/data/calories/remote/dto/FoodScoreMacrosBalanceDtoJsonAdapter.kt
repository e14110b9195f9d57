/*
 * Converts FoodScoreMacrosBalanceDto to and from a JSON object with carbs, fats and proteins keys.
 * All three properties share the FoodScoreMacroLevelDto type, so a single delegate adapter reads
 * and writes each of them. fromJson accepts the keys in any order, skips unknown ones and requires
 * all three to be present and non-null. toJson writes them as carbs, fats, proteins.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FoodScoreMacrosBalanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FoodScoreMacrosBalanceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carbs", "fats", "proteins")

    /**
     * This one delegate serves carbs, fats and proteins alike, even though the field name passed
     * to the lookup is carbs.
     */
    private val levelAdapter: JsonAdapter<FoodScoreMacroLevelDto> = moshi.adapter(
        FoodScoreMacroLevelDto::class.java,
        emptySet(),
        "carbs"
    )

    override fun fromJson(reader: JsonReader): FoodScoreMacrosBalanceDto {
        var carbs: FoodScoreMacroLevelDto? = null
        var fats: FoodScoreMacroLevelDto? = null
        var proteins: FoodScoreMacroLevelDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 following the Options order, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> carbs = levelAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "carbs",
                    "carbs",
                    reader
                )
                1 -> fats = levelAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "fats",
                    "fats",
                    reader
                )
                2 -> proteins = levelAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "proteins",
                    "proteins",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input with only carbs and fats, proteins stays null and missingProperty is thrown
        // for it.
        return FoodScoreMacrosBalanceDto(
            carbs = carbs ?: throw missingProperty("carbs", "carbs", reader),
            fats = fats ?: throw missingProperty("fats", "fats", reader),
            proteins = proteins ?: throw missingProperty("proteins", "proteins", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodScoreMacrosBalanceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carbs")
        levelAdapter.toJson(writer, value.carbs)
        writer.name("fats")
        levelAdapter.toJson(writer, value.fats)
        writer.name("proteins")
        levelAdapter.toJson(writer, value.proteins)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for the prefix, 25 for FoodScoreMacrosBalanceDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FoodScoreMacrosBalanceDto").append(')')
    }
}
