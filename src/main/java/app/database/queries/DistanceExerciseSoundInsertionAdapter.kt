package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import workout.sounds.DistanceExerciseSoundEntry

/**
 * Adds one sound entry for a distance exercise. The entity's own id is kept; an id of 0 lets
 * SQLite pick the id.
 */
internal class DistanceExerciseSoundInsertionAdapter :
    EntityInsertAdapter<DistanceExerciseSoundEntry>() {
    override fun createQuery(): String =
        "INSERT INTO `DistanceExerciseSoundEntry` (`id`,`distance_exercise_id`,`sound_id`,`type`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DistanceExerciseSoundEntry) {
        // Id 0 becomes NULL through nullif, so SQLite assigns the row id.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.distanceExerciseId.toLong())
        statement.bindLong(3, entity.soundId)
        // The type is stored as its value string. Changing a value changes what new rows hold.
        val _tmp: String = entity.type.value
        statement.bindText(4, _tmp)
    }
}
