/*
 * Inserts one WelneNixEntity as a new row of the DistanceWorkouts table, binding its twelve fields
 * by position in createQuery's column order. The optional warm-up and cool-down phase ids, the
 * training type and the string list are each converted before binding.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import app.converters.encodeStringList
import app.converters2.TrainingTypeMapper
import fitness.workout.WelneNixEntity
import androidx.sqlite.SQLiteStatement

internal class WelneNixInsertAdapter : EntityInsertAdapter<WelneNixEntity>() {
  override fun createQuery(): String = "INSERT INTO `DistanceWorkouts` (`id`,`type`,`name`,`description`,`warmup_fitness_workout_phase_id`,`cooldown_fitness_workout_phase_id`,`image_url`,`icon_url`,`computed_duration`,`level`,`physical_limitations`,`cached_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: WelneNixEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, TrainingTypeMapper.toValue(entity.type))
    statement.bindText(3, entity.name)
    statement.bindText(4, entity.description)
    // Either phase id may be null, which binds SQL NULL; a present id is widened to Long.
    val _tmpWarmUpFitnessWorkoutPhaseId: Int? = entity.warmUpFitnessWorkoutPhaseId
    if (_tmpWarmUpFitnessWorkoutPhaseId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpWarmUpFitnessWorkoutPhaseId.toLong())
    }
    val _tmpCoolDownFitnessWorkoutPhaseId: Int? = entity.coolDownFitnessWorkoutPhaseId
    if (_tmpCoolDownFitnessWorkoutPhaseId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpCoolDownFitnessWorkoutPhaseId.toLong())
    }
    statement.bindText(7, entity.imageUrl)
    statement.bindText(8, entity.iconUrl)
    statement.bindLong(9, entity.computedDuration.toLong())
    statement.bindText(10, entity.level)
    // dormeVia is encoded as one text value and stored in the physical_limitations column.
    statement.bindText(11, encodeStringList(entity.dormeVia))
    // cachedAt is bound without conversion.
    statement.bindLong(12, entity.cachedAt)
  }
}
