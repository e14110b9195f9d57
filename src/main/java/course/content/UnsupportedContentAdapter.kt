/*
 * Acts as MoshiProvider's fallback adapter for content objects with an unrecognised type. It reads
 * the whole object and keeps only the type value for a debug log. It then returns a new
 * UnsupportedContentDto with a random id, so parsing of the surrounding content continues. Writing
 * outputs nothing.
 */
package course.content

import com.jalvivo.obvibex.datacontentbuilder.dto.UnsupportedContentDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import logging.Logger2
import java.util.UUID

class UnsupportedContentAdapter : JsonAdapter<Any>() {

    // Consumes an element of an unknown type, logs it and returns a placeholder element.
    override fun fromJson(jsonReader: JsonReader): Any? {
        var contentType: String? = null
        try {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "type" -> {
                        // nextString accepts both strings and numbers, so a numeric type is logged
                        // as text. Any other value, such as a nested object, is skipped to keep
                        // the reader aligned.
                        val token = jsonReader.peek()
                        if (token == JsonReader.Token.STRING || token == JsonReader.Token.NUMBER) {
                            contentType = jsonReader.nextString()
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            if (contentType != null) {
                Logger2.d(IllegalStateException("Unsupported course content type: $contentType"))
            } else {
                Logger2.d(IllegalStateException("Unsupported course content type: [failed to determine type]"))
            }
        } catch (ex: Exception) {
            // Any parse failure, such as the element not being an object, is logged instead of
            // thrown, and the placeholder is still returned.
            Logger2.e(ex, "Error parsing course content element")
        }
        // The id is a fresh random UUID on every call.
        return UnsupportedContentDto(UUID.randomUUID().toString(), 0)
    }

    override fun toJson(writer: JsonWriter, value: Any?) = Unit
}
