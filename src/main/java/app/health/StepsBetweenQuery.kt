/*
 * Reads Steps rows wholly contained in a window, started_datetime >= start and finished_datetime
 * <= end, with both bounds bound as formatted text. After binding, column indexes are resolved by
 * name and each row becomes a StepsEntity. The filter matches DeleteStepsBetweenQuery, so given
 * the same bounds that delete removes exactly the rows this returns. It returns an empty list when
 * nothing matches.
 */
package app.health

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.wearable.health.StepsEntity
import java.time.OffsetDateTime

class StepsBetweenQuery(private val start: OffsetDateTime, private val end: OffsetDateTime) :
    (SQLiteConnection) -> List<StepsEntity> {
    override fun invoke(_connection: SQLiteConnection): List<StepsEntity> {
        // Both bounds are inclusive, unlike the half-open hrv window. A 10:00–11:00 row matches a
        // 10:00–11:00 window, while a 09:59–10:30 row straddling start does not.
        val _sql: String = """
        SELECT * FROM Steps
        WHERE (started_datetime >= ? AND finished_datetime <= ?)
    """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmpStartedDatetime: String? = formatOffsetDateTime(start)
            // A null formatted bound binds NULL, so the query returns an empty list.
            if (_tmpStartedDatetime == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpStartedDatetime)
            }
            _argIndex = 2
            val _tmpFinishedDatetime: String? = formatOffsetDateTime(end)
            if (_tmpFinishedDatetime == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpFinishedDatetime)
            }
            // getColumnIndexOrThrow throws if the table lacks a named column.
            val _columnIndexOfStepCount: Int = getColumnIndexOrThrow(_stmt, "step_count")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
            val _columnIndexOfStartedDatetime: Int = getColumnIndexOrThrow(_stmt, "started_datetime")
            val _columnIndexOfFinishedDatetime: Int = getColumnIndexOrThrow(_stmt, "finished_datetime")
            val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "is_synced")
            val _result: MutableList<StepsEntity> = mutableListOf<StepsEntity>()
            // Rows are read until step returns false. There is no ORDER BY, so SQL fixes no order.
            while (_stmt.step()) {
                val _item: StepsEntity
                val _tmpStepCount: Int
                // Step count and distance are narrowed from long to Int.
                _tmpStepCount = _stmt.getLong(_columnIndexOfStepCount).toInt()
                val _tmpDistance: Int
                _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
                val _tmpStartedDatetime_1: OffsetDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfStartedDatetime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfStartedDatetime)
                }
                val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
                // A NULL or unparsed start throws, which abandons the whole list rather than
                // skipping the row.
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpStartedDatetime_1 = _tmp_1
                }
                val _tmpFinishedDatetime_1: OffsetDateTime?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfFinishedDatetime)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfFinishedDatetime)
                }
                val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
                // The finish date fails the same way.
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpFinishedDatetime_1 = _tmp_3
                }
                val _tmpIsSynced: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                // Any non-zero stored value reads as true.
                _tmpIsSynced = _tmp_4 != 0
                _item = StepsEntity(
                    steps = _tmpStepCount,
                    distance = _tmpDistance,
                    started = _tmpStartedDatetime_1,
                    finished = _tmpFinishedDatetime_1,
                    isSynced = _tmpIsSynced,
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is released whether the loop returns or throws.
            _stmt.close()
        }
    }
}
