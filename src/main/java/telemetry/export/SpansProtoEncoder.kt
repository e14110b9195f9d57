/*
 * Turns a collection of span records into one SpansData message via TraceDataProtoConverter. It
 * writes that message size first, in the same size-then-message layout as LogsProtoEncoder.
 */
package telemetry.export

import com.squareup.wire.ProtoAdapter
import java.io.ByteArrayOutputStream
import java.io.IOException
import telemetry.grouping.encode
import telemetry.spans.SpansData
import telemetry.spans.convert.TraceDataProtoConverter
import telemetry.tracing.SpanRecord

object SpansProtoEncoder : ProtoEncoder<SpanRecord> {
    override fun encode(spans: Collection<SpanRecord>): ByteArray =
        spans.encode(TraceDataProtoConverter).toSpansData().encodeDelimited()
}

private fun SpansData.encodeDelimited(): ByteArray {
    try {
        ByteArrayOutputStream().use { bos ->
            // The encoded size is written before the message itself.
            ProtoAdapter.g.encode(bos, SpansData.ADAPTER.encodedSize(this))
            encode(bos)
            // use is inline, so this return leaves encodeDelimited directly, after the stream has
            // been closed.
            return bos.toByteArray()
        }
    } catch (e: IOException) {
        // Callers see an IllegalStateException wrapping the IOException.
        throw IllegalStateException(e)
    }
}
