/*
 * Lets Gson read and write LocalDate as an ISO date string.
 */
package com.jalvivo.obvibex.datacore.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

public class LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    private val formatter = DateTimeFormatter.ISO_DATE

    /**
     * Any failure returns null instead of throwing, including null input, a non-string element or
     * unparsable text. ISO_DATE also accepts a trailing offset, which parsing drops.
     */
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): LocalDate? = try {
        LocalDate.parse(json?.asString, formatter)
    } catch (ex: Exception) {
        null
    }

    /**
     * The written text never carries an offset.
     */
    override fun serialize(
        date: LocalDate?,
        type: Type?,
        context: JsonSerializationContext?,
    ): JsonPrimitive = JsonPrimitive(date?.format(formatter))
}
