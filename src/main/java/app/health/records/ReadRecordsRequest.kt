/*
 * Describes one page of a Health Connect records read by record type, time range and optional page
 * token, with value equality so equal requests compare and hash alike.
 */
package app.health.records

import kotlin.reflect.KClass
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.time.TimeRangeFilter

class ReadRecordsRequest<T : Record>(
    val recordType: KClass<T>,
    val timeRangeFilter: TimeRangeFilter,
    val pageToken: String? = null
) {
    /**
     * These three are fixed for every instance rather than constructor parameters, so two requests
     * can differ only in type, range or token.
     */
    val dataOriginFilter: Set<DataOrigin> = emptySet()
    val ascendingOrder: Boolean = true
    val pageSize: Int = 1000

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // A star projection is used because the type argument is erased at runtime; the javaClass
        // check above guarantees the cast succeeds.
        other as ReadRecordsRequest<*>
        return recordType == other.recordType &&
            timeRangeFilter == other.timeRangeFilter &&
            dataOriginFilter == other.dataOriginFilter &&
            ascendingOrder == other.ascendingOrder &&
            pageSize == other.pageSize &&
            pageToken == other.pageToken
    }

    override fun hashCode(): Int {
        var result = recordType.hashCode()
        result = 31 * result + timeRangeFilter.hashCode()
        result = 31 * result + dataOriginFilter.hashCode()
        result = 31 * result + ascendingOrder.hashCode()
        result = 31 * result + pageSize
        // A null token contributes 0, so first-page requests hash consistently.
        result = 31 * result + (pageToken?.hashCode() ?: 0)
        // constant final term
        result = 31 * result + 0.hashCode()
        return result
    }
}
