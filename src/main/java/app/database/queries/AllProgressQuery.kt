/*
 * Reads every row of VelreRixWorkoutsProgress into VelreRixWorkoutProgressEntity objects, as a
 * function of an open SQLiteConnection, so an instance can be handed to a runner that supplies the
 * connection. The statement names its eight columns explicitly, so the loop can read each value by
 * a fixed position instead of looking up names. Nullable duration and date_time columns are
 * checked before they are read, the date text goes through parseOffsetDateTime, and the integer
 * synced flag becomes a Boolean. The prepared statement is closed whether reading finishes or
 * throws.
 */
package app.database.queries

import app.converters.parseOffsetDateTime
import app.progress2.VelreRixWorkoutProgressEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.OffsetDateTime

public class AllProgressQuery() :
        (SQLiteConnection) -> List<VelreRixWorkoutProgressEntity> {
    override fun invoke(_connection: SQLiteConnection): List<VelreRixWorkoutProgressEntity> {
        val _sql: String =
                "SELECT `VelreRixWorkoutsProgress`.`program_key` AS `program_key`, `VelreRixWorkoutsProgress`.`program_revision` AS `program_revision`, `VelreRixWorkoutsProgress`.`entry_day_id` AS `entry_day_id`, `VelreRixWorkoutsProgress`.`entry_activity_id` AS `entry_activity_id`, `VelreRixWorkoutsProgress`.`duration` AS `duration`, `VelreRixWorkoutsProgress`.`date_time` AS `date_time`, `VelreRixWorkoutsProgress`.`session_id` AS `session_id`, `VelreRixWorkoutsProgress`.`synced` AS `synced` FROM VelreRixWorkoutsProgress"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Positions follow the SELECT list order, starting at 0: duration is the fifth column
            // listed, so its index is 4; reordering the SQL without changing these constants would
            // read the wrong fields.
            val _cursorIndexOfProgramKey: Int = 0
            val _cursorIndexOfProgramRevision: Int = 1
            val _cursorIndexOfProgramDayId: Int = 2
            val _cursorIndexOfProgramActivityId: Int = 3
            val _cursorIndexOfDurationSeconds: Int = 4
            val _cursorIndexOfDateTime: Int = 5
            val _cursorIndexOfSessionId: Int = 6
            val _cursorIndexOfSynced: Int = 7
            val _result: MutableList<VelreRixWorkoutProgressEntity> = mutableListOf()
            // step returns true once per row and false when the rows run out, so an empty table
            // yields an empty list.
            while (_stmt.step()) {
                val _item: VelreRixWorkoutProgressEntity
                val _tmpProgramKey: String
                _tmpProgramKey = _stmt.getText(_cursorIndexOfProgramKey)
                val _tmpProgramRevision: String
                _tmpProgramRevision = _stmt.getText(_cursorIndexOfProgramRevision)
                val _tmpProgramDayId: String
                _tmpProgramDayId = _stmt.getText(_cursorIndexOfProgramDayId)
                val _tmpProgramActivityId: String
                _tmpProgramActivityId = _stmt.getText(_cursorIndexOfProgramActivityId)
                val _tmpDurationSeconds: Int?
                if (_stmt.isNull(_cursorIndexOfDurationSeconds)) {
                    _tmpDurationSeconds = null
                } else {
                    // A stored integer is read as Long and narrowed with toInt; a NULL keeps the
                    // duration null instead of turning it into 0.
                    _tmpDurationSeconds = _stmt.getLong(_cursorIndexOfDurationSeconds).toInt()
                }
                val _tmp: String?
                if (_stmt.isNull(_cursorIndexOfDateTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfDateTime)
                }
                val _tmpDateTime: OffsetDateTime? = parseOffsetDateTime(_tmp)
                val _tmpSessionId: String
                _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId)
                val _tmpSynced: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_cursorIndexOfSynced).toInt()
                // Any nonzero stored value counts as synced: 1 or 2 gives true, and only 0 gives
                // false.
                _tmpSynced = _tmp_1 != 0
                _item =
                        VelreRixWorkoutProgressEntity(
                                programKey = _tmpProgramKey,
                                programRevision = _tmpProgramRevision,
                                programDayId = _tmpProgramDayId,
                                programActivityId = _tmpProgramActivityId,
                                durationSeconds = _tmpDurationSeconds,
                                dateTime = _tmpDateTime,
                                sessionId = _tmpSessionId,
                                synced = _tmpSynced
                        )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
