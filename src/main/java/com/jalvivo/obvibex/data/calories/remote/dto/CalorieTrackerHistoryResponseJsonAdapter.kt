/*
 * Moshi adapter that turns a history JSON object into CalorieTrackerHistoryResponse and back.
 * Three list adapters, built once from the supplied Moshi instance, decode the "days", "entries"
 * and "free_calories_entries" arrays. fromJson gathers them into nullable locals while scanning
 * keys in any order, then requires all three at the end. toJson writes the same three keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class CalorieTrackerHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalorieTrackerHistoryResponse>() {

    /**
     * Positions here fix the when branches below: 0 is days, 1 is entries and 2 is
     * free_calories_entries.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("days", "entries", "free_calories_entries")

    private val daysAdapter: JsonAdapter<List<CalorieTrackerDayModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CalorieTrackerDayModel::class.java),
            emptySet(),
            "days")

    private val entriesAdapter: JsonAdapter<List<CalorieTrackerEntryModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CalorieTrackerEntryModel::class.java),
            emptySet(),
            "entries")

    /**
     * Labelled with the Kotlin property name, while the JSON key it reads is
     * "free_calories_entries".
     */
    private val customEntriesAdapter: JsonAdapter<List<CustomCaloriesEntryModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CustomCaloriesEntryModel::class.java
            ),
            emptySet(),
            "customEntries")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CalorieTrackerHistoryResponse {
        // Locals stay null until their key is seen, so an absent key can be told apart from one
        // that is present.
        var days: List<CalorieTrackerDayModel>? = null
        var entries: List<CalorieTrackerEntryModel>? = null
        var customEntries: List<CustomCaloriesEntryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with value null, as in {"days": null}, throws at once instead of
                // waiting for the final check.
                0 -> days = daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                1 -> entries =
                    entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
                2 -> customEntries =
                    customEntriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customEntries", "free_calories_entries", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only after the whole object is consumed does an absent key raise a missing-property
        // error; for example, an object with days and entries but no free_calories_entries fails
        // on the third argument.
        return CalorieTrackerHistoryResponse(
            days = days ?: throw Util.missingProperty("days", "days", reader),
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader),
            customEntries =
                customEntries
                    ?: throw Util.missingProperty("customEntries", "free_calories_entries", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CalorieTrackerHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.name("entries")
        entriesAdapter.toJson(writer, value.entries)
        writer.name("free_calories_entries")
        customEntriesAdapter.toJson(writer, value.customEntries)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the fixed text.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(CalorieTrackerHistoryResponse)") }
}
