/*
 * Adapts a serialization format into a JsonConverter only when it is a kotlinx Json instance, and
 * gives null for any other format.
 */
package json22

import json2.JsonConverter
import app.serialization.SerializationFormatFactory
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.json.Json

class KotlinxJsonFormatFactory : SerializationFormatFactory {
    override fun fromFormat(format: SerialFormat): JsonConverter? = (format as? Json)?.let(::JsonConverter)
}
