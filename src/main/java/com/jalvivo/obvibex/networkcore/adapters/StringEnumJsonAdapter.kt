/*
 * Maps enums that expose a text value to and from JSON strings for Gson, matching on that value
 * rather than on the constant name.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.common.TextValue
import java.lang.reflect.Type

class StringEnumJsonAdapter<T> : JsonDeserializer<T?>, JsonSerializer<T>
        where T : TextValue, T : Enum<T> {

    /**
     * Built once from the first typeOfT that is deserialized, and reused for every later call.
     */
    private var valueMap: Map<String, T>? = null

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): T? {
        if (valueMap == null) {
            @Suppress("UNCHECKED_CAST")
            valueMap = (typeOfT as Class<T>)
                .enumConstants
                .associateBy { it.value }
        }

        // Text with no matching constant yields null. If two constants share a value, the last one
        // wins.
        return valueMap!![json.asString]
    }

    override fun serialize(
        src: T,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src.value)
    }

}
