package healthconnect

import android.content.AttributionSource
import android.health.connect.RecordIdFilter
import android.health.connect.aidl.DeleteUsingFiltersRequestParcel
import android.health.connect.aidl.IEmptyResponseCallback
import android.health.connect.aidl.IInsertRecordsResponseCallback
import android.health.connect.aidl.IReadRecordsResponseCallback
import android.health.connect.aidl.InsertRecordsResponseParcel
import android.health.connect.aidl.ReadRecordsRequestParcel
import android.health.connect.aidl.ReadRecordsResponseParcel
import android.health.connect.aidl.RecordsParcel
import android.health.connect.internal.datatypes.InstantRecordInternal
import android.health.connect.internal.datatypes.IntervalRecordInternal
import android.health.connect.internal.datatypes.RecordInternal
import android.health.connect.internal.datatypes.utils.RecordMapper
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the platform's Health Connect service (the device's system service "healthconnect", which the Robolectric
 * host lacks): the host publishes it as the service's binder interface (`IHealthConnectService`, its calls handed on
 * to the methods below of the same form) before the Application starts, and the platform's own
 * `android.health.connect.HealthConnectManager`, which the Health Connect client library goes through, calls it. It
 * answers the calls that the manager makes for the client members the app uses: insert, read by record type and time
 * range (page by page), update, and delete by ids, by client ids or by time range. It keeps the records in memory, each
 * with the id it gives and the package that wrote it as its data origin, as the service does. Anything else the
 * service offers (aggregates, change logs, medical records, priorities) it does not answer.
 */
class HealthConnectService {

    /** The records held, in the order written. */
    val records: MutableList<RecordInternal<*>> = CopyOnWriteArrayList()

    fun insertRecords(caller: AttributionSource, parcel: RecordsParcel, callback: IInsertRecordsResponseCallback) {
        val ids = parcel.records.map { record ->
            record.setUuid(UUID.randomUUID()).setPackageName(caller.packageName).setLastModifiedTime(System.currentTimeMillis())
            records += record
            record.uuid.toString()
        }
        callback.onResult(InsertRecordsResponseParcel(ids))
    }

    fun readRecords(caller: AttributionSource, request: ReadRecordsRequestParcel, callback: IReadRecordsResponseCallback) {
        val ids = request.recordIdFiltersParcel?.recordIdFilters
        val matching = records.filter { record ->
            if (ids != null) ids.any { matches(record, it) }
            else record.recordType == request.recordType &&
                (request.packageFilters.isEmpty() || record.packageName in request.packageFilters) &&
                time(record, request.usesLocalTimeFilter()) in request.startTime until request.endTime
        }.sortedBy { time(it, false) }.let { if (request.isAscending) it else it.reversed() }
        // The page token is the index of the next page's first record; -1 once no page follows.
        val from = request.pageToken.coerceAtLeast(0).toInt()
        val page = matching.drop(from).take(request.pageSize)
        val next = if (from + page.size < matching.size) (from + page.size).toLong() else -1L
        callback.onResult(ReadRecordsResponseParcel(RecordsParcel(page), next))
    }

    fun updateRecords(caller: AttributionSource, parcel: RecordsParcel, callback: IEmptyResponseCallback) {
        parcel.records.forEach { record ->
            val index = records.indexOfFirst { it.uuid == record.uuid && it.packageName == caller.packageName }
            record.setPackageName(caller.packageName).setLastModifiedTime(System.currentTimeMillis())
            if (index >= 0) records[index] = record
        }
        callback.onResult()
    }

    fun deleteUsingFiltersForSelf(caller: AttributionSource, request: DeleteUsingFiltersRequestParcel, callback: IEmptyResponseCallback) =
        deleteUsingFilters(caller, request, callback)

    fun deleteUsingFilters(caller: AttributionSource, request: DeleteUsingFiltersRequestParcel, callback: IEmptyResponseCallback) {
        val packages = request.packageNameFilters.ifEmpty { listOf(caller.packageName) }
        records.removeAll { record ->
            record.packageName in packages && if (request.usesIdFilters()) {
                request.recordIdFiltersParcel.recordIdFilters.any { matches(record, it) }
            } else {
                (request.recordTypeFilters.isEmpty() || record.recordType in request.recordTypeFilters) &&
                    time(record, request.isLocalTimeFilter) in request.startTime until request.endTime
            }
        }
        callback.onResult()
    }

    private fun matches(record: RecordInternal<*>, filter: RecordIdFilter) =
        record.recordType == RecordMapper.getInstance().getRecordType(filter.recordType) &&
            (filter.id?.let { it == record.uuid.toString() } ?: (filter.clientRecordId == record.clientRecordId))

    /** The record's time (an interval's start), in epoch milliseconds; with [local], as the clock of its zone read it. */
    private fun time(record: RecordInternal<*>, local: Boolean): Long = when (record) {
        is InstantRecordInternal<*> -> record.timeInMillis + if (local) record.zoneOffsetInSeconds * 1000L else 0L
        is IntervalRecordInternal<*> -> record.startTimeInMillis + if (local) record.startZoneOffsetInSeconds * 1000L else 0L
        else -> 0L
    }
}
