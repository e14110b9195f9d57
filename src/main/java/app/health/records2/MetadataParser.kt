/*
 * Builds a BandEvent from bytes via o1_2.D, passing its B, y, A and z values in that order.
 */
package app.health.records2

import androidx.health.platform.client.proto.o1_2

class MetadataParser : (ByteArray) -> BandEvent {
    override fun invoke(bytes: ByteArray): BandEvent {
        val proto = o1_2.D(bytes)
        return BandEvent(
            proto.B(),
            proto.y(),
            proto.A(),
            proto.z(),
        )
    }
}
