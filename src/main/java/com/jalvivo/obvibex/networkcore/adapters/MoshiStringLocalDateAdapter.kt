/*
 * Reads and writes LocalDate as ISO date strings, and passes JSON null through in both directions.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import logging.Logger2
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MoshiStringLocalDateAdapter : JsonAdapter<LocalDate>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LocalDate? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed before returning, so the reader stays positioned on
            // the next value.
            reader.nextNull<Unit>().also { return null }
        }

        return try {
            val dateStr = reader.nextString()
            formatter.parse(dateStr, LocalDate::from)
        } catch (e: Exception) {
            // A string that fails to parse is logged and yields null instead of throwing.
            Logger2.e(e, "Failed to parse date")
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        value?.let { writer.value(formatter.format(it)) } ?: writer.nullValue()
    }

    companion object {
        private val formatter = DateTimeFormatter.ISO_DATE
    }
}
