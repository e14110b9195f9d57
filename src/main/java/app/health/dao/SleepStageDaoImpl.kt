/*
 * Stores sleep stages in the SleepStage table, where session_id and start_time together identify a
 * stage. Inserts and updates go through two Room entity adapters built once per DAO instance.
 * Every other method prepares its own statement in a performSuspending block and closes it in
 * finally. bindTime gives the adapters and range deletes one time format, readAll gives every read
 * the same row mapping, and the stage type is kept as its enum name. markSynced writes to
 * SleepSessionDataPoint, outside this table.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.SleepStageEntity
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import java.time.OffsetDateTime

/**
 * Room DAO behind HealthMetricsDatabase.sleepStageDao(): SyncedRecordDao over the `SleepStage`
 * table, keyed on (`start_time`, `session_id`). Reads pass (read-only, no transaction) to
 * performSuspending and writes pass (writable, in transaction).
 */
internal class SleepStageDaoImpl(
    __db: RoomDatabase,
) : SyncedRecordDao {
    private val __db: RoomDatabase = __db

    /**
     * INSERT OR REPLACE means a stage that collides with a stored row's key replaces that row
     * instead of failing. Placeholders 1 to 4 follow the order of the column list.
     */
    private val __insertAdapterOfSleepStageEntity: EntityInsertAdapter<SleepStageEntity> =
        object : EntityInsertAdapter<SleepStageEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `SleepStage` (`session_id`,`start_time`,`end_time`,`stage_type`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SleepStageEntity) {
                statement.bindText(1, entity.sessionId)
                bindTime(statement, 2, entity.startTime)
                bindTime(statement, 3, entity.endTime)
                statement.bindText(4, __StageTypes_enumToString(entity.stage))
            }
        }

    /**
     * Parameters 5 and 6 are the WHERE key, taken from the same entity as the new values 1 to 4. A
     * row is therefore matched only if its start_time and session_id already equal the entity's,
     * and an entity with no such row changes nothing. OR ABORT ends the statement on a constraint
     * conflict.
     */
    private val __updateAdapterOfSleepStageEntity: EntityDeleteOrUpdateAdapter<SleepStageEntity> =
        object : EntityDeleteOrUpdateAdapter<SleepStageEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `SleepStage` SET `session_id` = ?,`start_time` = ?,`end_time` = ?,`stage_type` = ? WHERE `start_time` = ? AND `session_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: SleepStageEntity) {
                statement.bindText(1, entity.sessionId)
                bindTime(statement, 2, entity.startTime)
                bindTime(statement, 3, entity.endTime)
                statement.bindText(4, __StageTypes_enumToString(entity.stage))
                bindTime(statement, 5, entity.startTime)
                statement.bindText(6, entity.sessionId)
            }
        }

    /**
     * All records are written in one transaction, so a failure part way through leaves none of
     * them written.
     */
    override suspend fun insertAll(records: ArrayList<SleepStageEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSleepStageEntity.insert(_connection, records)
        }

    override suspend fun deleteAll() {
        val _sql = "DELETE FROM SleepStage"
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
     * The ids are session ids: every stage of each listed session is returned, in SQLite's order,
     * since there is no ORDER BY.
     */
    override suspend fun getByIds(ids: List<String>): List<SleepStageEntity> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM SleepStage WHERE session_id IN (")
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
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * handleMultiple runs the update adapter once per entity inside one transaction, rewriting all
     * four columns of each matched row.
     */
    override suspend fun updateSyncedStatuses(list: ArrayList<SleepStageEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfSleepStageEntity.handleMultiple(_connection, list)
        }

    /**
     * The bound is strict, so a stage ending exactly at date stays. getTotalChangedRows is read
     * after step and before close, so it counts the rows this DELETE removed.
     */
    override suspend fun deleteBefore(date: OffsetDateTime): Int {
        val _sql = "DELETE FROM SleepStage WHERE end_time < ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                bindTime(_stmt, 1, date)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The rows of the range are read, then deleted, in the same transaction; the read rows are
     * returned.
     */
    override suspend fun deleteBetween(from: OffsetDateTime, to: OffsetDateTime): List<SleepStageEntity> =
        performSuspending(__db, false, true) { _connection ->
            val _select = _connection.prepare("SELECT * FROM SleepStage WHERE start_time >= ? AND end_time <= ?")
            // The read must come first because the delete removes the rows. Both statements bind
            // the same from and to inside one transaction, so the returned list matches what was
            // deleted.
            val _result = try {
                bindTime(_select, 1, from)
                bindTime(_select, 2, to)
                readAll(_select)
            } finally {
                _select.close()
            }
            val _stmt = _connection.prepare("DELETE FROM SleepStage WHERE start_time >= ? AND end_time <= ?")
            try {
                bindTime(_stmt, 1, from)
                bindTime(_stmt, 2, to)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            _result
        }

    /**
     * ORDER BY start_time sorts on the stored start_time text, returning the stages of one session
     * in that order.
     */
    override suspend fun getBySessionId(sessionId: String): List<SleepStageEntity> {
        val _sql = "SELECT * FROM SleepStage WHERE session_id = ? ORDER BY start_time"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, sessionId)
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * SleepStage keeps no sync flag of its own: the sessions the stages belong to are marked.
     */
    override suspend fun markSynced(id: List<String>) {
        // The ids are matched against record_id of SleepSessionDataPoint rows, with one ? appended
        // per id.
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE SleepSessionDataPoint SET synced = 1 WHERE record_id IN (")
        appendPlaceholders(_stringBuilder, id.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in id) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every stage of that session; stages of other sessions are untouched.
     */
    override suspend fun deleteBySessionId(sessionId: String) {
        val _sql = "DELETE FROM SleepStage WHERE session_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, sessionId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A null from the converter is bound as NULL, which no comparison in the range deletes' WHERE
     * clauses matches.
     */
    private fun bindTime(_stmt: SQLiteStatement, index: Int, time: OffsetDateTime) {
        val _tmp = formatOffsetDateTime(time)
        if (_tmp == null) _stmt.bindNull(index) else _stmt.bindText(index, _tmp)
    }

    /**
     * Columns are found by name. A NULL start or end time throws through error() and ends the
     * read, and the stage text is turned back into an enum by __StageTypes_stringToEnum.
     */
    private fun readAll(_stmt: SQLiteStatement): List<SleepStageEntity> {
        val _columnIndexOfSessionId = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfStage = getColumnIndexOrThrow(_stmt, "stage_type")
        val _result = mutableListOf<SleepStageEntity>()
        while (_stmt.step()) {
            val _startTime = parseOffsetDateTime(
                if (_stmt.isNull(_columnIndexOfStartTime)) null else _stmt.getText(_columnIndexOfStartTime)
            ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            val _endTime = parseOffsetDateTime(
                if (_stmt.isNull(_columnIndexOfEndTime)) null else _stmt.getText(_columnIndexOfEndTime)
            ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            _result.add(
                SleepStageEntity(
                    _stmt.getText(_columnIndexOfSessionId),
                    _startTime,
                    _endTime,
                    __StageTypes_stringToEnum(_stmt.getText(_columnIndexOfStage)),
                )
            )
        }
        return _result
    }

    /**
     * Stages are stored by enum constant name, so renaming a StageTypes constant leaves older rows
     * unreadable.
     */
    private fun __StageTypes_enumToString(_value: StageTypes): String = _value.name

    /**
     * valueOf throws IllegalArgumentException for text that names no constant, which fails the
     * whole read in readAll.
     */
    private fun __StageTypes_stringToEnum(_value: String): StageTypes = StageTypes.valueOf(_value)
}
