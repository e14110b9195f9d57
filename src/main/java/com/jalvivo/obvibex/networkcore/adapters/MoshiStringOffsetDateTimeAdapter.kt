/*
 * Reads and writes OffsetDateTime as ISO offset date-time text. Input must carry an explicit
 * offset such as +02:00 or Z. JSON null maps to null in both directions.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import logging.Logger2
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class MoshiStringOffsetDateTimeAdapter : JsonAdapter<OffsetDateTime>() {

    @FromJson
    override fun fromJson(reader: JsonReader): OffsetDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the null token keeps the reader aligned for the next name or value.
            reader.nextNull<Unit>().also { return null }
        }

        return try {
            val dateStr = reader.nextString()
            formatter.parse(dateStr, OffsetDateTime::from)
        } catch (e: Exception) {
            // Parse failures, including text without an offset, are logged and return null rather
            // than failing the whole document.
            Logger2.e(e, "Failed to parse date")
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        value?.let { writer.value(formatter.format(it)) } ?: writer.nullValue()
    }

    companion object {
        private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
