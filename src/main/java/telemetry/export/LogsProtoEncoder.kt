/*
 * Turns a collection of log records into bytes for export. Each record goes through the shared
 * encode extension with LogsDataProtoConverter, and the result becomes one LogsData message. That
 * message is written with its encoded size in front.
 */
package telemetry.export

import com.squareup.wire.ProtoAdapter
import io.opentelemetry.sdk.logs.data.LogRecordData
import java.io.ByteArrayOutputStream
import java.io.IOException
import telemetry.grouping.encode
import telemetry.logs.LogsData
import telemetry.logs.convert.LogsDataProtoConverter

object LogsProtoEncoder : ProtoEncoder<LogRecordData> {
    override fun encode(spans: Collection<LogRecordData>): ByteArray =
        spans.encode(LogsDataProtoConverter).toLogsData().encodeDelimited()
}

private fun LogsData.encodeDelimited(): ByteArray = try {
    ByteArrayOutputStream().use { bos ->
        // The encoded size is written before the message itself.
        ProtoAdapter.g.encode(bos, LogsData.ADAPTER.encodedSize(this))
        encode(bos)
        bos.toByteArray()
    }
} catch (e: IOException) {
    // Callers see an IllegalStateException carrying the IOException as its cause.
    throw IllegalStateException(e)
}
