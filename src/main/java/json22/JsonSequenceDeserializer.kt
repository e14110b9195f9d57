/*
 * Turns a byte channel holding JSON into a lazy sequence of decoded elements. The requested type
 * describes the whole collection, and elementTypeInfo narrows it to the element type. That type's
 * serializer, taken from the format's module, then drives decodeToSequence.
 */
package json22

import app.serialization.serializerForType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence

class JsonSequenceDeserializer(
    private val channel: ByteReadChannel,
    private val typeInfo: TypeInfo,
    private val jsonFormat: Json,
) {
    fun deserialize(): Sequence<Any> {
        val stream = channel.toInputStream()
        val elementType = elementTypeInfo(typeInfo)
        // Elements are decoded only as the sequence is iterated, and decodeToSequence allows
        // iterating it once.
        return jsonFormat.decodeToSequence(stream, serializerForType(jsonFormat.serializersModule, elementType))
    }
}
