/*
 * Lets Gson read and write LocalDateTime as an ISO local date-time string.
 */
package com.jalvivo.obvibex.datacore.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

public class LocalDateTimeAdapter : JsonSerializer<LocalDateTime>,
    JsonDeserializer<LocalDateTime> {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Text with an offset or zone does not match ISO_LOCAL_DATE_TIME. Like null or non-string
     * input, it yields null rather than an exception.
     */
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): LocalDateTime? = try {
        LocalDateTime.parse(json?.asString, formatter)
    } catch (ex: Exception) {
        null
    }

    /**
     * Seconds are always written, but a fractional part appears only when the nanoseconds are
     * nonzero.
     */
    override fun serialize(
        time: LocalDateTime?,
        type: Type?,
        context: JsonSerializationContext?,
    ): JsonPrimitive = JsonPrimitive(time?.format(formatter))
}
