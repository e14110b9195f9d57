/*
 * Gson adapter that reads a JSON string as a LocalDate in ISO date form.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class LocalDateDeserializer : JsonDeserializer<LocalDate> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? = try {
        LocalDate.parse(json?.asString, DateTimeFormatter.ISO_DATE)
    } catch (e: Exception) {
        // A null element makes parse throw, as do non-string elements and malformed dates; each
        // ends here and returns null instead of an exception.
        null
    }
}
