package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.WorkoutHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Room DAO for WorkoutHistory. Reads call performSuspending as read-only without a transaction;
 * writes call it as read-write inside a transaction.
 */
internal class WorkoutHistoryDaoImpl(
    @JvmField
    public val __db: RoomDatabase
) : HealthMetricsDao {
    /**
     * OR IGNORE: a row that hits an existing key or constraint is skipped silently, and the stored
     * row stays unchanged.
     */
    private val __insertAdapterOfWorkoutHistoryEntry: EntityInsertAdapter<WorkoutHistoryEntry> = object : EntityInsertAdapter<WorkoutHistoryEntry>() {
        public override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkoutHistory` (`record_id`,`workout_id`,`title`,`started_at`,`finished_at`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: WorkoutHistoryEntry) {
            statement.bindText(1, entity.recordId)
            statement.bindLong(2, entity.workoutId)
            statement.bindText(3, entity.workoutTitle)
            // A null from the formatter is stored as NULL rather than failing the insert.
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
            // Booleans are stored as 1 or 0.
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
     * Upsert pairs a plain INSERT with an UPDATE keyed on record_id. EntityUpsertAdapter tries the
     * insert first and runs the update when the insert hits a unique-constraint conflict.
     */
    private val __upsertionAdapterOfWorkoutHistoryEntry: EntityUpsertAdapter<WorkoutHistoryEntry> = EntityUpsertAdapter<WorkoutHistoryEntry>(object : EntityInsertAdapter<WorkoutHistoryEntry>() {
        public override fun createQuery(): String = "INSERT INTO `WorkoutHistory` (`record_id`,`workout_id`,`title`,`started_at`,`finished_at`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: WorkoutHistoryEntry) {
            statement.bindText(1, entity.recordId)
            statement.bindLong(2, entity.workoutId)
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
        // record_id is both set and matched, bound at 1 and 9 from the same value, so this path
        // never changes a row's key.
        protected override fun createQuery(): String = "UPDATE `WorkoutHistory` SET `record_id` = ?,`workout_id` = ?,`title` = ?,`started_at` = ?,`finished_at` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

        // Positions must follow the column list: 1 to 8 for SET and 9 for WHERE.
        protected override fun bind(statement: SQLiteStatement, entity: WorkoutHistoryEntry) {
            statement.bindText(1, entity.recordId)
            statement.bindLong(2, entity.workoutId)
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
            statement.bindText(9, entity.recordId)
        }
    })

    /**
     * Goes through the OR IGNORE adapter, so a duplicate record_id leaves the existing row
     * untouched.
     */
    public override suspend fun insertHrv(item: WorkoutHistoryEntry) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWorkoutHistoryEntry.insert(_connection, item)
        }
    }

    public override suspend fun getSessionsBetween(start: OffsetDateTime, end: OffsetDateTime): List<WorkoutHistoryEntry> {
        val _functionReference: Function1<SQLiteConnection, List<WorkoutHistoryEntry>> = WorkoutHistoryQuery(start, end, this@WorkoutHistoryDaoImpl)
        return performSuspending(__db, true, false, _functionReference)
    }

    /**
     * Removes every row in the table, inside a write transaction.
     */
    public override suspend fun deleteAll() {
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

    /**
     * Only reads, through UnsyncedWorkoutReader in a read-only call; no row is removed by this
     * method.
     */
    public override suspend fun deleteSessions(): List<WorkoutHistoryEntry> {
        val _functionReference: Function1<SQLiteConnection, List<WorkoutHistoryEntry>> = UnsyncedWorkoutReader(this@WorkoutHistoryDaoImpl)
        return performSuspending(__db, true, false, _functionReference)
    }

    public override suspend fun updateSessions(entries: List<WorkoutHistoryEntry>) {
        performSuspending(__db, false, true) { _connection ->
            __upsertionAdapterOfWorkoutHistoryEntry.upsert(_connection, entries)
        }
    }

    /**
     * Adds one placeholder per id; for example, 3 ids give "IN (?,?,?)". An empty list gives "IN
     * ()", which SQLite accepts and which matches no rows.
     */
    public override suspend fun deleteHrvByIds(recordIds: List<String>): List<WorkoutIdTuple> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT record_id, workout_id FROM WorkoutHistory WHERE record_id IN (")
        val _inputSize: Int = recordIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _functionReference: Function1<SQLiteConnection, List<WorkoutIdTuple>> = WorkoutIdsByRecordIdQuery(_sql, recordIds)
        return performSuspending(__db, true, false, _functionReference)
    }

    /**
     * Marks one row synced and stores its Health Connect id. If no row has that record_id, nothing
     * changes and no error is raised.
     */
    public override suspend fun updateSyncedId(recordId: String, healthConnectId: String) {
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
     * A row is deleted if either condition matches. finished_at is compared as text, so finishedAt
     * must format to exactly the stored string, offset included.
     */
    public override suspend fun deleteByIdAndTime(recordId: String, finishedAt: OffsetDateTime) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM WorkoutHistory WHERE finished_at = ? OR health_connect_id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmpFinishedAt: String? = formatOffsetDateTime(finishedAt)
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
     * These strings are the stored form and must stay in step with parseSource, or existing rows
     * stop reading back.
     */
    private fun sourceToString(source: HealthDataPointSource): String = when (source) {
        HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
        HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
        HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
        HealthDataPointSource.MANUAL -> "MANUAL"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Unknown text throws IllegalArgumentException instead of falling back to a default.
     */
    fun parseSource(value: String): HealthDataPointSource = when (value) {
        "MANUAL" -> HealthDataPointSource.MANUAL
        "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
        "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
        "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
}
