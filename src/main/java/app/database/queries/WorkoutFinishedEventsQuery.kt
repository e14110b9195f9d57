/*
 * Reads every WorkoutFinishedEvents row with synced = 0 and maps each into a
 * WorkoutFinishedEventEntity, imported here as WorkoutFinishedEvent2. Nullable columns are checked
 * with isNull before reading. utc is parsed with parseOffsetDateTime and must not end up null, and
 * body_zones is decoded with a new BodyZonesConverter per row. A thrown error ends the whole load,
 * and use still closes the statement.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.converters.parseOffsetDateTime
import app.workout.WorkoutFinishedEventEntity as WorkoutFinishedEvent2
import com.jalvivo.obvibex.datatrainings.database.converters.BodyZonesConverter
import java.time.OffsetDateTime

/** Loads all workout finished events that are not synced yet. */
class WorkoutFinishedEventsQuery : (SQLiteConnection) -> List<WorkoutFinishedEvent2> {
    override fun invoke(connection: SQLiteConnection): List<WorkoutFinishedEvent2> {
        // The columns are listed and aliased in SELECT order, so the fixed positions 0 to 8 below
        // match them without lookups by name.
        connection.prepare("SELECT `WorkoutFinishedEvents`.`uuid` AS `uuid`, `WorkoutFinishedEvents`.`synced` AS `synced`, `WorkoutFinishedEvents`.`utc` AS `utc`, `WorkoutFinishedEvents`.`workout_id` AS `workout_id`, `WorkoutFinishedEvents`.`body_zones` AS `body_zones`, `WorkoutFinishedEvents`.`duration` AS `duration`, `WorkoutFinishedEvents`.`calories_burned` AS `calories_burned`, `WorkoutFinishedEvents`.`distance` AS `distance`, `WorkoutFinishedEvents`.`steps` AS `steps` FROM WorkoutFinishedEvents WHERE synced = 0").use { stmt -> 
            val _cursorIndexOfUuid: Int = 0
            val _cursorIndexOfSynced: Int = 1
            val _cursorIndexOfUtc: Int = 2
            val _cursorIndexOfWorkoutId: Int = 3
            val _cursorIndexOfBodyZones: Int = 4
            val _cursorIndexOfDuration: Int = 5
            val _cursorIndexOfCaloriesBurned: Int = 6
            val _cursorIndexOfDistance: Int = 7
            val _cursorIndexOfSteps: Int = 8
            val _result: MutableList<WorkoutFinishedEvent2> = mutableListOf()
            while (stmt.step()) {
                val _item: WorkoutFinishedEvent2
                val _tmpUuid: String
                _tmpUuid = stmt.getText(_cursorIndexOfUuid)
                val _tmpSynced: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfSynced).toInt()
                // Nonzero reads as true; the WHERE clause only returns synced = 0, so every loaded
                // event has false.
                _tmpSynced = _tmp != 0
                val _tmpUtc: OffsetDateTime?
                val _tmp_1: String?
                if (stmt.isNull(_cursorIndexOfUtc)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = stmt.getText(_cursorIndexOfUtc)
                }
                _tmpUtc = parseOffsetDateTime(_tmp_1)
                // A NULL utc, or text that parseOffsetDateTime returns null for, stops the load
                // with error.
                if (_tmpUtc == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                }
                val _tmpWorkoutId: Int
                _tmpWorkoutId = stmt.getLong(_cursorIndexOfWorkoutId).toInt()
                val _tmp_2: String
                // body_zones is read without an isNull check, unlike utc, distance and steps.
                _tmp_2 = stmt.getText(_cursorIndexOfBodyZones)
                // The body zones column holds a JSON list.
                val _tmpBodyZones = BodyZonesConverter().toBodyZones(_tmp_2)
                val _tmpDuration: Int
                _tmpDuration = stmt.getLong(_cursorIndexOfDuration).toInt()
                val _tmpCaloriesBurned: Int
                _tmpCaloriesBurned = stmt.getLong(_cursorIndexOfCaloriesBurned).toInt()
                val _tmpDistance: Float?
                val _tmp_3: Double?
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = stmt.getDouble(_cursorIndexOfDistance)
                }
                // distance is read as a Double and narrowed to Float, so 1.23456789 becomes about
                // 1.2345679.
                _tmpDistance = _tmp_3?.toFloat()
                val _tmpSteps: Int?
                val _tmp_4: Int?
                if (stmt.isNull(_cursorIndexOfSteps)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = stmt.getLong(_cursorIndexOfSteps).toInt()
                }
                _tmpSteps = _tmp_4
                // Arguments are positional, in the same order as the SELECT columns.
                _item = WorkoutFinishedEvent2(_tmpUuid, _tmpSynced, _tmpUtc, _tmpWorkoutId, _tmpBodyZones, _tmpDuration, _tmpCaloriesBurned, _tmpDistance, _tmpSteps)
                _result.add(_item)
            }
            // No unsynced events give an empty list.
            return _result
        }
    }
}
