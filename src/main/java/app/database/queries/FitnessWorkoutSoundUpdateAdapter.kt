/*
 * Rewrites the FitnessWorkoutSoundEntry row whose id matches the entity, replacing its workout id,
 * sound id and type.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import workout.sounds.FitnessWorkoutSoundEntry

internal class FitnessWorkoutSoundUpdateAdapter :
    EntityDeleteOrUpdateAdapter<FitnessWorkoutSoundEntry>() {
    override fun createQuery(): String =
        "UPDATE `FitnessWorkoutSoundEntry` SET `id` = ?,`fitness_workout_id` = ?,`sound_id` = ?,`type` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: FitnessWorkoutSoundEntry) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.fitnessWorkoutId.toLong())
        statement.bindLong(3, entity.soundId)
        // The type is stored as its value string, the same form the insert adapter writes.
        val _tmp: String = entity.type.value
        statement.bindText(4, _tmp)
        // Placeholder 5 is the WHERE id; an entity whose id has no row changes nothing.
        statement.bindLong(5, entity.id.toLong())
    }
}
