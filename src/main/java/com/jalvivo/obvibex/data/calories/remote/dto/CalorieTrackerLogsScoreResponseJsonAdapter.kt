/*
 * Moshi adapter for CalorieTrackerLogsScoreResponse that maps a JSON object of eight required
 * properties: an integer score, a formula-type enum, four doubles for calories and macros, and
 * nested balance and tags objects. fromJson scans keys in any order into nullable locals. It
 * rejects explicit nulls at once and missing keys after the object ends. toJson writes the eight
 * keys in the order of the options list, and the four numeric fields share one Double adapter.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException

class CalorieTrackerLogsScoreResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalorieTrackerLogsScoreResponse>() {

    /**
     * Option indexes 0 to 7 follow this order and must match the when branches in fromJson; the
     * snake_case key "formula_type" maps to formulaType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "score", "formula_type", "calories", "carbs", "fats", "proteins", "balance", "tags")

    /**
     * Requested for the primitive int class, so Moshi's built-in integer handling decodes score.
     */
    private val scoreAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "score")

    private val formulaTypeAdapter: JsonAdapter<CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto> =
        moshi.adapter<CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto>(
            CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto::class.java,
            emptySet(),
            "formulaType")

    /**
     * Despite its name, this Double adapter also decodes and encodes carbs, fats and proteins, so
     * changing it changes all four fields.
     */
    private val caloriesAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "calories")

    private val balanceAdapter: JsonAdapter<FoodScoreMacrosBalanceDto> =
        moshi.adapter<FoodScoreMacrosBalanceDto>(
            FoodScoreMacrosBalanceDto::class.java,
            emptySet(),
            "balance")

    private val tagsAdapter: JsonAdapter<FoodScoreTagsDto> =
        moshi.adapter<FoodScoreTagsDto>(FoodScoreTagsDto::class.java, emptySet(), "tags")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CalorieTrackerLogsScoreResponse {
        // Each local starts null and records whether its key has been read; the last occurrence of
        // a repeated key wins.
        var score: Int? = null
        var formulaType: CalorieTrackerLogsScoreResponse.FoodScoreFormulaTypeDto? = null
        var calories: Double? = null
        var carbs: Double? = null
        var fats: Double? = null
        var proteins: Double? = null
        var balance: FoodScoreMacrosBalanceDto? = null
        var tags: FoodScoreTagsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    score =
                        scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                1 ->
                    formulaType =
                        formulaTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("formulaType", "formula_type", reader)
                2 ->
                    calories =
                        caloriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "calories",
                            "calories",
                            reader
                        )
                // Carbs, fats and proteins reuse caloriesAdapter, so each must be a value the
                // Double adapter accepts.
                3 ->
                    carbs =
                        caloriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carbs", "carbs", reader)
                4 ->
                    fats =
                        caloriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fats", "fats", reader)
                5 ->
                    proteins =
                        caloriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "proteins",
                            "proteins",
                            reader
                        )
                // Balance and tags are nested objects decoded by their own adapters from the same
                // Moshi instance.
                6 ->
                    balance =
                        balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "balance",
                            "balance",
                            reader
                        )
                7 ->
                    tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required. For example, a body with all keys except "tags" passes the
        // loop but throws here with a missing-property error that names tags and its JSON key.
        return CalorieTrackerLogsScoreResponse(
            score = score ?: throw Util.missingProperty("score", "score", reader),
            formulaType =
                formulaType ?: throw Util.missingProperty("formulaType", "formula_type", reader),
            calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
            carbs = carbs ?: throw Util.missingProperty("carbs", "carbs", reader),
            fats = fats ?: throw Util.missingProperty("fats", "fats", reader),
            proteins = proteins ?: throw Util.missingProperty("proteins", "proteins", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CalorieTrackerLogsScoreResponse?) {
        // Only non-null values are accepted; wrapping this adapter with nullSafe() allows nullable
        // use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        // Each value is written, then the next property name.
        scoreAdapter.toJson(writer, value.score)
        writer.name("formula_type")
        // The line above has already written the "formula_type" name, so only the value goes
        // here.
        formulaTypeAdapter.toJson(writer, value.formulaType)
        // The name is written directly after the previous value.
        writer.name("calories")
        // The same shared adapter writes calories and the three macro values that follow.
        caloriesAdapter.toJson(writer, value.calories)
        writer.name("carbs")
        caloriesAdapter.toJson(writer, value.carbs)
        writer.name("fats")
        caloriesAdapter.toJson(writer, value.fats)
        writer.name("proteins")
        caloriesAdapter.toJson(writer, value.proteins)
        writer.name("balance")
        // The line above has already written the "balance" name.
        balanceAdapter.toJson(writer, value.balance)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    /**
     * 53 is the length of the fixed adapter text.
     */
    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(CalorieTrackerLogsScoreResponse)") }
}
