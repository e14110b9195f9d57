/*
 * Gson adapter that writes a LocalDate as a JSON string in ISO date form, which
 * LocalDateDeserializer parses back.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class LocalDateSerializer : JsonSerializer<LocalDate> {
    /**
     * ISO_DATE leaves out the optional offset here.
     */
    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext?): JsonPrimitive =
        JsonPrimitive(src.format(DateTimeFormatter.ISO_DATE))
}
