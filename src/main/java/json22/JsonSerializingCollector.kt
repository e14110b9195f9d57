/*
 * Writes each collected flow value to a channel as JSON text, with a comma before every value
 * after the first and a flush after each. No brackets are written here, so the enclosing brackets
 * must be written separately around the collection.
 */
package json22

import json2.JsonConverter
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import io.bytes.encodeBytes

class JsonSerializingCollector(
    private val channel: ByteWriteChannel,
    private val separators: JsonSeparators,
    private val converter: JsonConverter,
    private val serializer: KSerializer<Any>,
    private val charset: Charset,
) : FlowCollector<Any> {
    /**
     * Counts the values emitted so far and is never reset, so one instance serves a single array.
     */
    private var index = 0
    override suspend fun emit(value: Any) {
        // After Int.MAX_VALUE emissions the counter wraps negative, and that is rejected here
        // instead of silently dropping the comma.
        val i = index++
        if (i < 0) throw ArithmeticException("Index overflow has happened")
        // Every element but the first is preceded by a separator.
        if (i > 0) channel.writeFully(separators.comma)
        channel.writeFully(converter.json.encodeToString(serializer, value).encodeBytes(charset))
        // Flushing per element lets the reader see each value as soon as it is encoded.
        channel.flush()
    }
}
