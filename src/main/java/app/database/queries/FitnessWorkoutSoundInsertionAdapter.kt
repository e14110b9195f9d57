/*
 * Inserts one sound entry for a fitness workout each time bind runs, filling the id, workout id,
 * sound id and type columns.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import workout.sounds.FitnessWorkoutSoundEntry

internal class FitnessWorkoutSoundInsertionAdapter :
    EntityInsertAdapter<FitnessWorkoutSoundEntry>() {
    override fun createQuery(): String =
        "INSERT INTO `FitnessWorkoutSoundEntry` (`id`,`fitness_workout_id`,`sound_id`,`type`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: FitnessWorkoutSoundEntry) {
        // Id 0 becomes NULL through nullif, so SQLite assigns the row id.
        statement.bindLong(1, 0L)
        statement.bindLong(2, entity.fitnessWorkoutId.toLong())
        statement.bindLong(3, entity.soundId)
        // The type column holds the type's value string; soundId is already a Long and is bound
        // without conversion.
        val _tmp: String = entity.type.value
        statement.bindText(4, _tmp)
    }
}
