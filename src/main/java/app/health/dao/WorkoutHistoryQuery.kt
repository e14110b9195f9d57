/*
 * Runs one of two jobs on a Room connection, picked by the constructor used and recorded in
 * variant. Both constructors store their arguments in the same two loosely typed fields, and
 * invoke casts them back according to variant. The read path binds the two times as text, resolves
 * column indexes once, maps each result row into a WorkoutHistoryEntry and returns the list. The
 * write path hands the connection and entries to the storage adapter and returns Unit.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.WorkoutHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import storage.StorageDaoImpl
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Connection block with two variants: 0 reads the WorkoutHistory rows between two times,
 * 1 writes a list of entities through the adapter of a [StorageDaoImpl].
 */
internal class WorkoutHistoryQuery : (SQLiteConnection) -> Any {
    /**
     * Set only by the constructors: 0 for the time-range read and 1 for the storage write. invoke
     * treats every value other than 0 as the write.
     */
    val variant: Int
    /**
     * Holds the start time in variant 0 and the StorageDaoImpl in variant 1; it is typed Any so
     * both fit.
     */
    val startTime: Any
    /**
     * Holds the end time in variant 0 and the entry list in variant 1; OffsetDateTime and
     * ArrayList both implement Serializable.
     */
    val endTime: Serializable

    constructor(startTime: OffsetDateTime, endTime: OffsetDateTime, owner: WorkoutHistoryDaoImpl) {
        variant = 0
        this.startTime = startTime
        this.endTime = endTime
    }

    /**
     * The result is a MutableList<WorkoutHistoryEntry> for variant 0 and Unit for variant 1, so a
     * caller must cast it to match the constructor it used.
     */
    override fun invoke(_connection: SQLiteConnection): Any {
        when (variant) {
            0 -> {
                val start = startTime as OffsetDateTime
                val end = endTime as OffsetDateTime
                // Both bounds are inclusive and test different columns. With a range of 10:00 to
                // 11:00, a workout from 09:50 to 10:30 is left out because it starts before the
                // range. SQLite compares the bound text with the stored text, so results follow
                // the string order of the formatted times.
                val _sql: String = "SELECT * FROM WorkoutHistory WHERE started_at >= ? AND finished_at <= ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String? = formatOffsetDateTime(start)
                    // A null from the formatter binds NULL, and a comparison with NULL is never
                    // true, so the query then returns no rows.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_1: String? = formatOffsetDateTime(end)
                    if (_tmp_1 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_1)
                    }
                    // Columns are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter. A missing column throws before any row is read.
                    val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(
                        _stmt,
                        "record_id"
                    )
                    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(
                        _stmt,
                        "workout_id"
                    )
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(
                        _stmt,
                        "started_at"
                    )
                    val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(
                        _stmt,
                        "finished_at"
                    )
                    val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
                    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                    val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(
                        _stmt,
                        "health_connect_id"
                    )
                    val _result: MutableList<WorkoutHistoryEntry> = ArrayList<WorkoutHistoryEntry>()
                    while (_stmt.step()) {
                        val _item_recordId: String
                        _item_recordId = _stmt.getText(_columnIndexOfRecordId)
                        val _item_workoutId: Int
                        // The value is read as Long and narrowed to Int, so a value outside the
                        // Int range wraps.
                        _item_workoutId = _stmt.getLong(_columnIndexOfWorkoutId).toInt()
                        val _item_title: String
                        _item_title = _stmt.getText(_columnIndexOfTitle)
                        val _item_startedAt: OffsetDateTime
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfStartedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfStartedAt)
                        }
                        // A start time that parseOffsetDateTime turns into null, including a NULL
                        // column, aborts the whole read with an exception. No partial list is
                        // returned, and the finally block still closes the statement.
                        val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        } else {
                            _item_startedAt = _tmp_3
                        }
                        val _item_finishedAt: OffsetDateTime
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfFinishedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfFinishedAt)
                        }
                        // The same rule applies to finished_at as to started_at.
                        val _tmp_5: OffsetDateTime? = parseOffsetDateTime(_tmp_4)
                        if (_tmp_5 == null) {
                            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        } else {
                            _item_finishedAt = _tmp_5
                        }
                        val _item_synced: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfSynced).toInt()
                        // Any nonzero value counts as synced, so 2 reads as true.
                        _item_synced = _tmp_6 != 0
                        val _item_source: HealthDataPointSource
                        val _tmp_7: String
                        _tmp_7 = _stmt.getText(_columnIndexOfSource)
                        _item_source = WorkoutHistoryDaoImpl.parseSource(_tmp_7)
                        val _item_healthConnectId: String?
                        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                            _item_healthConnectId = null
                        } else {
                            _item_healthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                        }
                        _result.add(
                            WorkoutHistoryEntry(
                                _item_recordId,
                                _item_workoutId,
                                _item_title,
                                _item_startedAt,
                                _item_finishedAt,
                                _item_synced,
                                _item_source,
                                _item_healthConnectId
                            )
                        )
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val dao = startTime as StorageDaoImpl
                // The entries arrive untyped and are passed on unchecked to the adapter, together
                // with the connection.
                val entries = endTime as ArrayList<*>
                dao.entityAdapter.c(_connection, entries)
                return Unit
            }
        }
    }

    constructor(dao: StorageDaoImpl, entries: ArrayList<*>) {
        variant = 1
        this.startTime = dao
        this.endTime = entries
    }
}
