/*
 * Stores one finished-workout event per entity with INSERT OR REPLACE, so when the new row
 * conflicts with an existing one on a uniqueness constraint, SQLite deletes the old row and
 * inserts this one.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters2.JsonListConverter
import app.workout.WorkoutFinishedEventEntity as WorkoutFinishedEvent

internal class WorkoutFinishedEventInsertionAdapter :
    EntityInsertAdapter<WorkoutFinishedEvent>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WorkoutFinishedEvents` (`uuid`,`synced`,`utc`,`workout_id`,`body_zones`,`duration`,`calories_burned`,`distance`,`steps`) VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: WorkoutFinishedEvent) {
        statement.bindText(1, entity.uuid)
        // synced is kept as the integer 1 or 0.
        val _tmp: Int = if (entity.synced) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // formatOffsetDateTime may return null; the utc column then gets SQL NULL.
        val _tmp_1: String? = formatOffsetDateTime(entity.utc)
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.workoutId.toLong())
        // The body zones are written as one JSON text value.
        val _tmp_2: String = JsonListConverter.toJson(entity.bodyZones)
        statement.bindText(5, _tmp_2)
        statement.bindLong(6, entity.duration.toLong())
        statement.bindLong(7, entity.calories.toLong())
        // Distance and steps are optional: null becomes SQL NULL, and otherwise they are stored as
        // a float and a long.
        val _tmpDistance: Float? = entity.distance
        if (_tmpDistance == null) {
            statement.bindNull(8)
        } else {
            statement.bindFloat(8, _tmpDistance)
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpSteps.toLong())
        }
    }
}
