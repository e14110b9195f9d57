/*
 * Overwrites the DistanceExerciseSoundEntry row that has the entity's id, binding its ids and type
 * in the order of createQuery's placeholders.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity
import workout.sounds.DistanceExerciseSoundEntry
import androidx.sqlite.SQLiteStatement

internal class DistanceExerciseSoundEntryUpdateAdapter : EntityDeleteOrUpdateAdapter<DistanceExerciseSoundEntry>() {
  override fun createQuery(): String = "UPDATE `DistanceExerciseSoundEntry` SET `id` = ?,`distance_exercise_id` = ?,`sound_id` = ?,`type` = ? WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: DistanceExerciseSoundEntry) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.distanceExerciseId.toLong())
    statement.bindLong(3, entity.soundId)
    val _tmpType: ExerciseSoundTypeEntity = entity.type
    // The type column holds the text of the type's value property.
    statement.bindText(4, _tmpType.value)
    // Slot 5 feeds WHERE id = ?, so the row keeps its id; with no matching row, nothing is
    // updated.
    statement.bindLong(5, entity.id.toLong())
  }
}
