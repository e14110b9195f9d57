/*
 * Builds a DataPointsPayload from a byte array by passing it to p1_2.x and keeping the list that
 * v() returns.
 */
package app.health.records2

import androidx.health.platform.client.proto.p1_2

class DataPointParser : (ByteArray) -> DataPointsPayload {
    override fun invoke(bytes: ByteArray): DataPointsPayload {
        val proto = p1_2.x(bytes)
        return DataPointsPayload(
            dataPoints = proto.v(),
        )
    }
}
