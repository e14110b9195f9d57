/*
 * Data access for the HeartRateVariability table, implementing HealthConnectSyncDao. Each method
 * wraps its SQL in performSuspending on __db. Reads pass read-only with no transaction, and writes
 * pass writable inside a transaction. The work runs as a block on a SQLiteConnection, either
 * inline or through small action objects. Rows are written through upsertionAdapter, which pairs
 * an insert adapter with an update adapter keyed on record_id. The companion converts
 * HealthDataPointSource to and from the text stored in the source column.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.HeartRateVariabilityEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

internal class HeartRateVariabilityDaoImpl(
    val __db: RoomDatabase
) : HealthConnectSyncDao {
    /**
     * EntityUpsertAdapter first tries the insert. When that fails on a uniqueness conflict, it
     * runs the update for the same entity instead, so writing an existing record_id again
     * overwrites that row.
     */
    val upsertionAdapter = EntityUpsertAdapter(HeartRateVariabilityInsertAdapter(),
    HeartRateVariabilityUpdateAdapter())

    override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<HeartRateVariabilityEntity> =
        performSuspending(__db, true, false, SelectHeartRateVariabilityInRange(start, end, this))

    override suspend fun deleteAll() {
        performSuspending(__db, false, true, HrvClearAction())
    }

    suspend fun deleteByIds(ids: ArrayList<String>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM HeartRateVariability WHERE record_id IN (" + ids.joinToString(",") { "?" } + ")")
            try {
                ids.forEachIndexed { index, id -> _stmt.bindText(index + 1, id) }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertAll(entries: ArrayList<HeartRateVariabilityEntity>) {
        // The whole list is upserted inside one transaction, so an exception part-way through
        // leaves none of the batch written.
        performSuspending(__db, false, true) { _connection ->
            upsertionAdapter.upsert(_connection, entries)
        }
    }

    override suspend fun deleteBySource(healthDataPointSource: HealthDataPointSource) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM HeartRateVariability WHERE source = ?")
            try {
                // The enum is matched by the same text that sourceToString gives the adapters
                // below, so this deletes exactly the rows written with that source.
                _stmt.bindText(1, sourceToString(healthDataPointSource))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateAllSyncedStatuses(updates: ArrayList<UpdateLocalDataRequest>) {
        performInTransactionSuspending(__db) {
            // Runs the interface's default implementation inside one transaction
            super<HealthConnectSyncDao>.updateAllSyncedStatuses(updates)
        }
    }

    /**
     * Reads through UnsyncedHeartRateReader without a transaction. The returned value is cast to
     * the list type with no check on its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getAll(): List<HeartRateVariabilityEntity> =
        performSuspending(__db, true, false, UnsyncedHeartRateReader(this)) as List<HeartRateVariabilityEntity>

    override suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM HeartRateVariability WHERE time BETWEEN ? AND ?")
            try {
                val _start: String? = formatOffsetDateTime(start)
                // As in the range read, a bound that formats to null is bound as NULL. BETWEEN
                // then matches nothing, so no rows are deleted.
                if (_start == null) _stmt.bindNull(1) else _stmt.bindText(1, _start)
                val _end: String? = formatOffsetDateTime(end)
                if (_end == null) _stmt.bindNull(2) else _stmt.bindText(2, _end)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateHealthConnectId(recordId: String, healthConnectId: String) {
        performSuspending(__db, false, true, HeartRateVariabilitySyncUpdate(
            healthConnectId, recordId))
    }

    private class HeartRateVariabilityInsertAdapter : EntityInsertAdapter<HeartRateVariabilityEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `HeartRateVariability` (`record_id`,`time`,`variability_millis`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?)"

        /**
         * Binds in the INSERT's column order: record_id; time as formatted text or NULL;
         * variability_millis; synced as 1 or 0; source as text; and health_connect_id or NULL.
         */
        protected override fun bind(statement: SQLiteStatement, entity: HeartRateVariabilityEntity) {
            statement.bindText(1, entity.recordId)
            val _tmp: String? = formatOffsetDateTime(entity.time)
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp)
            }
            statement.bindDouble(3, entity.variabilityMillis)
            val _tmp_1 = if (entity.isSynced) 1L else 0L
            statement.bindLong(4, _tmp_1)
            val _tmp_2: String = sourceToString(entity.source)
            statement.bindText(5, _tmp_2)
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpHealthConnectId)
            }
        }
    }

    private class HeartRateVariabilityUpdateAdapter : EntityDeleteOrUpdateAdapter<HeartRateVariabilityEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `HeartRateVariability` SET `record_id` = ?,`time` = ?,`variability_millis` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: HeartRateVariabilityEntity) {
            statement.bindText(1, entity.recordId)
            val _tmp: String? = formatOffsetDateTime(entity.time)
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp)
            }
            statement.bindDouble(3, entity.variabilityMillis)
            val _tmp_1 = if (entity.isSynced) 1L else 0L
            statement.bindLong(4, _tmp_1)
            val _tmp_2: String = sourceToString(entity.source)
            statement.bindText(5, _tmp_2)
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpHealthConnectId)
            }
            // The seventh parameter is the WHERE key. Because the old and new record_id are the
            // same value, the row is updated in place and its key does not change.
            statement.bindText(7, entity.recordId)
        }
    }

    companion object {
        /**
         * Maps stored source text back to the enum. Any text other than the four exact names,
         * including lower-case forms, throws IllegalArgumentException.
         */
        fun __HealthDataPointSource_stringToEnum(__value: String): HealthDataPointSource = when(__value) {
            "MANUAL" -> HealthDataPointSource.MANUAL
            "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
            "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
            "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + __value)
        }
        fun sourceFromString(value: String): HealthDataPointSource = __HealthDataPointSource_stringToEnum(value)

        /**
         * The when has no else branch, so it lists every value of the enum. Each value maps to the
         * text that __HealthDataPointSource_stringToEnum accepts, so a source survives a write and
         * read unchanged.
         */
        fun sourceToString(source: HealthDataPointSource): String = when(source) {
            HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
            HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
            HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
            HealthDataPointSource.MANUAL -> "MANUAL"
        }
    }
}
