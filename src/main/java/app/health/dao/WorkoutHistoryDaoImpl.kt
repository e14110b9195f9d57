/*
 * Implements HealthMetricsDao for the WorkoutHistory table of a RoomDatabase. Every suspending
 * method runs through performSuspending: reads are read-only without a transaction, and writes are
 * writable inside a transaction. Entities are bound by shared rules: times through
 * formatOffsetDateTime, synced as 0 or 1, source as its enum name, and a null health_connect_id as
 * SQL NULL. getSessionsBetween maps rows back through parseOffsetDateTime and parseSource. Two
 * adapters carry the writes: one inserts and skips conflicting rows, the other upserts.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.WorkoutHistoryEntity as WorkoutHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class WorkoutHistoryDaoImpl(
    @JvmField
    public val __db: RoomDatabase
) : HealthMetricsDao {
    /**
     * INSERT OR IGNORE skips a row that would break a constraint instead of failing, so callers
     * get no error for a conflicting entry.
     */
    private val __insertAdapterOfWorkoutHistoryEntry: EntityInsertAdapter<WorkoutHistoryEntry> = object : EntityInsertAdapter<WorkoutHistoryEntry>() {
        public override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkoutHistory` (`record_id`,`workout_id`,`title`,`started_at`,`finished_at`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

        // Placeholders 1 to 8 follow the column order in createQuery, so a change to either order
        // needs the same change in the other.
        public override fun bind(statement: SQLiteStatement, entity: WorkoutHistoryEntry) {
            statement.bindText(1, entity.recordId)
            statement.bindLong(2, entity.workoutId.toLong())
            statement.bindText(3, entity.workoutTitle)
            val _tmpStartedAt: String? = formatOffsetDateTime(entity.startedAt)
            if (_tmpStartedAt == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpStartedAt)
            }
            val _tmpFinishedAt: String? = formatOffsetDateTime(entity.finishedAt)
            if (_tmpFinishedAt == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpFinishedAt)
            }
            // Booleans are stored as 0 or 1, and readers treat any non-zero value as true.
            val _tmp: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmpSource: String = sourceToString(entity.source)
            statement.bindText(7, _tmpSource)
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHealthConnectId)
            }
        }
    }

    /**
     * EntityUpsertAdapter runs the plain INSERT first and falls back to the UPDATE, keyed by
     * record_id, when the insert hits a unique-constraint conflict.
     */
    private val __upsertionAdapterOfWorkoutHistoryEntry: EntityUpsertAdapter<WorkoutHistoryEntry> = EntityUpsertAdapter<WorkoutHistoryEntry>(object : EntityInsertAdapter<WorkoutHistoryEntry>() {
        public override fun createQuery(): String = "INSERT INTO `WorkoutHistory` (`record_id`,`workout_id`,`title`,`started_at`,`finished_at`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: WorkoutHistoryEntry) {
            statement.bindText(1, entity.recordId)
            statement.bindLong(2, entity.workoutId.toLong())
            statement.bindText(3, entity.workoutTitle)
            val _tmpStartedAt: String? = formatOffsetDateTime(entity.startedAt)
            if (_tmpStartedAt == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpStartedAt)
            }
            val _tmpFinishedAt: String? = formatOffsetDateTime(entity.finishedAt)
            if (_tmpFinishedAt == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpFinishedAt)
            }
            val _tmp: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmpSource: String = sourceToString(entity.source)
            statement.bindText(7, _tmpSource)
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHealthConnectId)
            }
        }
    }, object : EntityDeleteOrUpdateAdapter<WorkoutHistoryEntry>() {
        // The ninth placeholder is the WHERE key, so this statement binds nine values, not eight.
        protected override fun createQuery(): String = "UPDATE `WorkoutHistory` SET `record_id` = ?,`workout_id` = ?,`title` = ?,`started_at` = ?,`finished_at` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: WorkoutHistoryEntry) {
            statement.bindText(1, entity.recordId)
            statement.bindLong(2, entity.workoutId.toLong())
            statement.bindText(3, entity.workoutTitle)
            val _tmpStartedAt: String? = formatOffsetDateTime(entity.startedAt)
            if (_tmpStartedAt == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpStartedAt)
            }
            val _tmpFinishedAt: String? = formatOffsetDateTime(entity.finishedAt)
            if (_tmpFinishedAt == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpFinishedAt)
            }
            val _tmp: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmpSource: String = sourceToString(entity.source)
            statement.bindText(7, _tmpSource)
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHealthConnectId)
            }
            // Binds the same recordId as placeholder 1, so an update rewrites the key to its own
            // value and never moves a row to a new record_id.
            statement.bindText(9, entity.recordId)
        }
    })

    public suspend fun insertHrv(item: WorkoutHistoryEntry) {
        // Writes one entry through the ignoring adapter, so a conflicting entry is dropped without
        // error.
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWorkoutHistoryEntry.insert(_connection, item)
        }
    }

    public override suspend fun getSessionsBetween(start: OffsetDateTime, end: OffsetDateTime): List<WorkoutHistoryEntry> {
        // The true and false flags mean read-only with no transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM WorkoutHistory WHERE started_at >= ? AND finished_at <= ?")
            try {
                val _start: String? = formatOffsetDateTime(start)
                if (_start == null) _stmt.bindNull(1) else _stmt.bindText(1, _start)
                val _end: String? = formatOffsetDateTime(end)
                if (_end == null) _stmt.bindNull(2) else _stmt.bindText(2, _end)
                val _result: MutableList<WorkoutHistoryEntry> = ArrayList<WorkoutHistoryEntry>()
                // Column indexes are looked up by name again on every row here, not once before
                // the loop.
                while (_stmt.step()) {
                    _result.add(
                        WorkoutHistoryEntry(
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "record_id")),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "workout_id")).toInt(),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
                            parseOffsetDateTime(_stmt.getText(getColumnIndexOrThrow(_stmt, "started_at")))
                                ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                            parseOffsetDateTime(_stmt.getText(getColumnIndexOrThrow(_stmt, "finished_at")))
                                ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "synced")).toInt() != 0,
                            parseSource(_stmt.getText(getColumnIndexOrThrow(_stmt, "source"))),
                            getColumnIndexOrThrow(_stmt, "health_connect_id").let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
                        )
                    )
                }
                // The list is empty when no row matches.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        // Removes every row with one statement inside a write transaction.
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM WorkoutHistory"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override suspend fun getAll(): List<WorkoutHistoryEntry> {
        // Reading is delegated to UnsyncedWorkoutReader; the cast gives it the Function1 type that
        // performSuspending expects.
        val _functionReference: Function1<SQLiteConnection, List<WorkoutHistoryEntry>> = UnsyncedWorkoutReader(this@WorkoutHistoryDaoImpl) as Function1<SQLiteConnection, List<WorkoutHistoryEntry>>
        // Runs read-only without a transaction, like getSessionsBetween.
        return performSuspending(__db, true, false, _functionReference)
    }

    public override suspend fun upsert(entity: WorkoutHistoryEntry) {
        // Inserts the entry or, on a unique conflict, updates it, inside a write transaction.
        performSuspending(__db, false, true) { _connection ->
            __upsertionAdapterOfWorkoutHistoryEntry.upsert(_connection, entity)
        }
    }

    public override suspend fun insertSessions(sessions: List<WorkoutHistoryEntry>) {
        // Inserts the list through the ignoring adapter in one transaction, so conflicting entries
        // are skipped while the others are written.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWorkoutHistoryEntry.insert(_connection, sessions)
        }
    }

    public override suspend fun updateSessions(entries: List<WorkoutHistoryEntry>) {
        // Each entry goes through the upsert adapter, so an entry that is not stored yet is
        // inserted rather than skipped.
        performSuspending(__db, false, true) { _connection ->
            __upsertionAdapterOfWorkoutHistoryEntry.upsert(_connection, entries)
        }
    }

    public suspend fun deleteHrvByIds(recordIds: List<String>): Map<String, Int?> {
        // Builds a read-only SELECT of record_id and workout_id for the given ids and returns the
        // map that WorkoutIdsByRecordIdQuery builds from it; no row is removed.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT record_id, workout_id FROM WorkoutHistory WHERE record_id IN (")
        val _inputSize: Int = recordIds.size
        // Appends one placeholder per id, so three ids give IN (?,?,?); the SQL text therefore
        // changes with the list size.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The SQL and the ids go together to WorkoutIdsByRecordIdQuery, which then runs read-only
        // without a transaction.
        val _functionReference: Function1<SQLiteConnection, Map<String, Int?>> = WorkoutIdsByRecordIdQuery(_sql, recordIds)
        return performSuspending(__db, true, false, _functionReference)
    }

    public override suspend fun markSynced(recordId: String, healthConnectId: String) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "UPDATE WorkoutHistory SET synced = 1, health_connect_id = ? WHERE record_id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, healthConnectId)
                _argIndex = 2
                _stmt.bindText(_argIndex, recordId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A row is deleted only if both conditions match. finished_at is compared as text, so finishedAt
     * must format to exactly the stored string, offset included.
     */
    public override suspend fun deleteByIdAndTime(recordId: String, finishedAt: OffsetDateTime) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM WorkoutHistory WHERE finished_at = ? AND record_id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmpFinishedAt: String? = formatOffsetDateTime(finishedAt)
                // If formatting yields null, finished_at = NULL is never true, so nothing is
                // deleted.
                if (_tmpFinishedAt == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpFinishedAt)
                }
                _argIndex = 2
                _stmt.bindText(_argIndex, recordId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Must stay in step with parseSource and sourceFromString, which accept exactly these four
     * names.
     */
    private fun sourceToString(source: HealthDataPointSource): String = when (source) {
        HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
        HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
        HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
        HealthDataPointSource.MANUAL -> "MANUAL"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Reverses sourceToString for getSessionsBetween; an unlisted string throws
     * IllegalArgumentException and aborts the whole read.
     */
    fun parseSource(value: String): HealthDataPointSource = when (value) {
        "MANUAL" -> HealthDataPointSource.MANUAL
        "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
        "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
        "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    companion object {
        /**
         * Uses the same mapping as parseSource, but is callable without a DAO instance.
         */
        fun sourceFromString(value: String): HealthDataPointSource = when (value) {
            "MANUAL" -> HealthDataPointSource.MANUAL
            "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
            "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
            "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }
}
