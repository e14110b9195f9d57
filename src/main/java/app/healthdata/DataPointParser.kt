/*
 * Decodes raw bytes into a DataPoint with s1_2.v, as DataPoint's shared-memory read path does.
 */
package app.healthdata

import androidx.health.platform.client.proto.s1_2

internal class DataPointParser : (ByteArray) -> DataPoint {
    override fun invoke(data: ByteArray): DataPoint =
        DataPoint(s1_2.v(data))
}
