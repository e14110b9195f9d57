/*
 * Maps OffsetDateTime to and from ISO offset date-time strings, for non-null values only.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class Rfc3339OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // Unlike the string adapters, a bad value throws here.
        return formatter.parse(value, OffsetDateTime::from)
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        return formatter.format(value)
    }

    companion object {
        private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

}
