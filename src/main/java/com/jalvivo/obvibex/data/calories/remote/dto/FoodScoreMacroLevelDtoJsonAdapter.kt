/*
 * Maps FoodScoreMacroLevelDto to and from a JSON object holding a level, read through the LevelDto
 * delegate, and an integer percent. Both keys are required. fromJson reads them in any order,
 * skips unrecognised keys and throws if either is absent or null. toJson writes level and then
 * percent.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FoodScoreMacroLevelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FoodScoreMacroLevelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level", "percent")

    private val levelAdapter: JsonAdapter<FoodScoreMacroLevelDto.LevelDto> = moshi.adapter(
        FoodScoreMacroLevelDto.LevelDto::class.java,
        emptySet(),
        "level"
    )

    /**
     * Requests the primitive int adapter because percent is a non-null Int.
     */
    private val percentAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "percent"
    )

    override fun fromJson(reader: JsonReader): FoodScoreMacroLevelDto {
        var level: FoodScoreMacroLevelDto.LevelDto? = null
        var percent: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the delegate becomes an unexpectedNull error at once, before the
                // rest of the object is read.
                0 -> level = levelAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "level",
                    "level",
                    reader
                )
                1 -> percent = percentAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "percent",
                    "percent",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"percent":40} alone fails here with missingProperty for level, because the
        // loop never assigned it.
        return FoodScoreMacroLevelDto(
            level = level ?: throw missingProperty("level", "level", reader),
            percent = percent ?: throw missingProperty("percent", "percent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodScoreMacroLevelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        levelAdapter.toJson(writer, value.level)
        writer.name("percent")
        percentAdapter.toJson(writer, value.percent)
        writer.endObject()
    }

    /**
     * 44 is 21 for the prefix, plus 22 for FoodScoreMacroLevelDto, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("FoodScoreMacroLevelDto")
        append(')')
    }
}
