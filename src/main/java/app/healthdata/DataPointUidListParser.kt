/*
 * Decodes bytes with r1_2.x and wraps the v() list in a DataPointUidList.
 */
package app.healthdata

import androidx.health.platform.client.proto.r1_2

internal class DataPointUidListParser : (ByteArray) -> DataPointUidList {
    override fun invoke(data: ByteArray): DataPointUidList {
        val list = r1_2.x(data).v()
        return DataPointUidList(list)
    }
}
