/*
 * Keeps the Health Connect link of each steps point in the StepsDataPoint table. insert records a
 * link and marks the point synced, while getAll, getBetween and getHealthConnectIds read links
 * back. The delete methods and updateSource change rows wholesale or by time range. Each method
 * prepares one statement inside its own performSuspending block and closes it in finally, so calls
 * share nothing but the database. bindRange and readAll hold the binding and row mapping that more
 * than one query reuses.
 */
package app.health.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

/**
 * Room DAO behind HealthMetricsDatabase.dailyStepsDao(): HealthDataSyncDao over the Health Connect
 * links of the `StepsDataPoint` table (record_id to health_connect_id). Reads pass (read-only, no
 * transaction) to performSuspending and writes pass (writable, in transaction).
 */
internal class DailyStepsDaoImpl(
    __db: RoomDatabase,
) : HealthDataSyncDao {
    private val __db: RoomDatabase = __db

    /**
     * externalId is bound to health_connect_id (parameter 1) and internalId to record_id
     * (parameter 2), matching the placeholder order of the SQL. If no row has that record_id, the
     * update changes nothing and raises no error.
     */
    override suspend fun insert(internalId: String, externalId: String) {
        val _sql = "UPDATE StepsDataPoint SET synced = 1, health_connect_id = ? WHERE record_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The finally closes the statement even when a bind or step throws; every method here
            // follows the same pattern.
            try {
                _stmt.bindText(1, externalId)
                _stmt.bindText(2, internalId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every steps point, whether linked or not.
     */
    override suspend fun deleteAll() {
        val _sql = "DELETE FROM StepsDataPoint"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Only points lying wholly inside the range are deleted. A point whose start_time is before
     * start, or whose end_time is after end, stays.
     */
    override suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime) {
        val _sql = "DELETE FROM StepsDataPoint WHERE start_time >= ? AND end_time <= ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                bindRange(_stmt, start, end)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns one entry per matching row, in the order SQLite yields them rather than the order of
     * ids. An id with no row adds nothing, and a row without a link adds null. Example: for ids
     * [a, b, c], with b absent and c unlinked, the result has two entries: a's link and null.
     */
    override suspend fun getHealthConnectIds(ids: ArrayList<String>): List<String?> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT health_connect_id FROM StepsDataPoint WHERE record_id IN (")
        // One ? is written per id, so each id is bound as its own parameter, starting at index 1.
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _result = mutableListOf<String?>()
                while (_stmt.step()) {
                    _result.add(if (_stmt.isNull(0)) null else _stmt.getText(0))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getAll(): List<UpdateLocalDataRequest> {
        val _sql = "SELECT record_id, health_connect_id FROM StepsDataPoint WHERE health_connect_id IS NOT NULL"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same containment rule as deleteBetween, limited to linked points.
     */
    override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<UpdateLocalDataRequest> {
        val _sql = "SELECT record_id, health_connect_id FROM StepsDataPoint WHERE health_connect_id IS NOT NULL AND start_time >= ? AND end_time <= ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                bindRange(_stmt, start, end)
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * There is no WHERE clause, so every row of the table takes the given source, stored as the
     * text HealthRecordDaoImpl.sourceToString returns.
     */
    override suspend fun updateSource(source: HealthDataPointSource) {
        val _sql = "UPDATE StepsDataPoint SET source = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, HealthRecordDaoImpl.sourceToString(source))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Parameter 1 always takes start and parameter 2 takes end, which fits both range queries. A
     * null from the converter is bound as NULL, and a comparison with NULL matches no row.
     */
    private fun bindRange(_stmt: SQLiteStatement, start: OffsetDateTime, end: OffsetDateTime) {
        val _tmp = formatOffsetDateTime(start)
        if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
        val _tmp1 = formatOffsetDateTime(end)
        if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
    }

    /**
     * Column positions are looked up by name once, before stepping. Both queries that reach here
     * exclude a NULL health_connect_id, so that column is read with getText and no null check.
     */
    private fun readAll(_stmt: SQLiteStatement): List<UpdateLocalDataRequest> {
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfHealthConnectId = getColumnIndexOrThrow(_stmt, "health_connect_id")
        val _result = mutableListOf<UpdateLocalDataRequest>()
        while (_stmt.step()) {
            _result.add(UpdateLocalDataRequest(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfHealthConnectId)))
        }
        return _result
    }
}
