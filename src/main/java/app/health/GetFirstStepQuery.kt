/*
 * Reads at most one Steps row, taking the latest started_datetime, and turns its five columns into
 * a StepsEntity. It returns null when the table is empty.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.wearable.health.StepsEntity
import java.time.OffsetDateTime

/**
 * The row with the latest start comes back.
 */
class GetFirstStepQuery() : (SQLiteConnection) -> StepsEntity? {
    public override fun invoke(_connection: SQLiteConnection): StepsEntity? {
        val _sql: String =
            "SELECT `Steps`.`step_count` AS `step_count`, `Steps`.`distance` AS `distance`, `Steps`.`started_datetime` AS `started_datetime`, `Steps`.`finished_datetime` AS `finished_datetime`, `Steps`.`is_synced` AS `is_synced` FROM Steps ORDER BY started_datetime DESC LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // These fixed indexes follow the order of the SELECT list, so reordering that list
            // means renumbering them.
            val _columnIndexOfStepsCount: Int = 0
            val _columnIndexOfDistance: Int = 1
            val _columnIndexOfStartedDatetime: Int = 2
            val _columnIndexOfFinishedDatetime: Int = 3
            val _columnIndexOfIsSynced: Int = 4
            val _result: StepsEntity?
            if (_stmt.step()) {
                val _tmpSteps: Int
                // toInt keeps only the low 32 bits of the stored long.
                _tmpSteps = _stmt.getLong(_columnIndexOfStepsCount).toInt()
                val _tmpDistance: Int
                _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
                val _tmpStartedDatetime: OffsetDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfStartedDatetime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfStartedDatetime)
                }
                val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
                // A NULL or unparsed start makes error() throw IllegalStateException, so the call
                // fails instead of returning null.
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpStartedDatetime = _tmp_1
                }
                val _tmpFinishedDatetime: OffsetDateTime?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfFinishedDatetime)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfFinishedDatetime)
                }
                val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
                // The finish date fails the same way when it is NULL.
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpFinishedDatetime = _tmp_3
                }
                val _tmpIsSynced: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                // Any non-zero value reads as true, so 1 or 2 give true and 0 gives false.
                _tmpIsSynced = _tmp_4 != 0
                _result = StepsEntity(
                    steps = _tmpSteps,
                    distance = _tmpDistance,
                    started = _tmpStartedDatetime,
                    finished = _tmpFinishedDatetime,
                    isSynced = _tmpIsSynced,
                )
            } else {
                // This case is reached only when step finds no row.
                _result = null
            }
            return _result
        } finally {
            // The statement is closed on both the return path and the throw path.
            _stmt.close()
        }
    }
}
