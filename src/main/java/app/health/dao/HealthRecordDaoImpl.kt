/*
 * Room data access for BmiHistory rows. Each method hands a connection block to performSuspending:
 * reads run read-only without a transaction, and writes run writable inside a transaction. Inserts
 * go through upsertAdapter. The companion turns the source enum into the text stored in the source
 * column and back again.
 */
package app.health.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.health.entities.BmiHistoryEntity
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.ToolbarActionCallback
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class HealthRecordDaoImpl(__db: RoomDatabase) : HealthDataSource {
    val database: RoomDatabase = __db

    /**
     * Room's upsert tries the insert adapter first and, on a unique-constraint conflict, runs the
     * update adapter, which matches on record_id.
     */
    val upsertAdapter: EntityUpsertAdapter<BmiHistoryEntity> =
        EntityUpsertAdapter(BmiHistoryInsertAdapter(), BmiHistoryUpdateAdapter())

    override suspend fun insertEntries(entries: List<BmiHistoryEntity>) {
        performSuspending(database, false, true, SleepSessionBatchAction(this, entries))
    }

    override suspend fun getInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): List<BmiHistoryEntity> =
        performSuspending(database, true, false, BmiHistoryQuery(startTime, endTime, this))

    override suspend fun deleteBySource(source: HealthDataPointSource) {
        performSuspending(database, false, true, ToolbarActionCallback(this, source))
    }

    override suspend fun deleteInRange(startLog: OffsetDateTime, endLog: OffsetDateTime) {
        performSuspending(database, false, true, DeleteBmiHistoryInRange(startLog, endLog))
    }

    override suspend fun deleteAll() {
        performSuspending(database, false, true, DeleteBmiHistoryAction())
    }

    companion object {
        /**
         * Must stay the inverse of stringToSource. Each string written here is the one read back,
         * for example MANUAL is stored as "MANUAL" and parsed back to MANUAL.
         */
        @JvmStatic
        fun sourceToString(source: HealthDataPointSource): String = when (source) {
            HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
            HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
            HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
            HealthDataPointSource.MANUAL -> "MANUAL"
        }

        /**
         * Text with no matching case, such as a lowercase name, throws IllegalArgumentException
         * instead of falling back to a default.
         */
        @JvmStatic
        fun stringToSource(value: String): HealthDataPointSource = when (value) {
            "MANUAL" -> HealthDataPointSource.MANUAL
            "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
            "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
            "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
