package app.database.queries

import app.converters.encodeStringList
import app.converters2.TrainingTypeMapper
import fitness.workout.WelneNixEntity
import androidx.sqlite.SQLiteStatement

internal class WelneNixUpdateAdapter : bc.d_2<WelneNixEntity>() {
  /**
   * Thirteen placeholders: twelve SET values, then the id for WHERE.
   */
  override fun b(): String = "UPDATE `DistanceWorkouts` SET `id` = ?,`type` = ?,`name` = ?,`description` = ?,`warmup_fitness_workout_phase_id` = ?,`cooldown_fitness_workout_phase_id` = ?,`image_url` = ?,`icon_url` = ?,`computed_duration` = ?,`level` = ?,`physical_limitations` = ?,`cached_at` = ? WHERE `id` = ?"

  override fun a(statement: SQLiteStatement, entity: WelneNixEntity) {
    statement.w(1, entity.id)
    statement.c2(2, TrainingTypeMapper.toValue(entity.type))
    statement.c2(3, entity.name)
    statement.c2(4, entity.description)
    // A null phase id goes through P; a set one is widened to Long, the same as on insert.
    val _tmpWarmUpFitnessWorkoutPhaseId: Int? = entity.warmUpFitnessWorkoutPhaseId
    if (_tmpWarmUpFitnessWorkoutPhaseId == null) {
      statement.P(5)
    } else {
      statement.w(5, _tmpWarmUpFitnessWorkoutPhaseId.toLong())
    }
    val _tmpCoolDownFitnessWorkoutPhaseId: Int? = entity.coolDownFitnessWorkoutPhaseId
    if (_tmpCoolDownFitnessWorkoutPhaseId == null) {
      statement.P(6)
    } else {
      statement.w(6, _tmpCoolDownFitnessWorkoutPhaseId.toLong())
    }
    statement.c2(7, entity.imageUrl)
    statement.c2(8, entity.iconUrl)
    statement.w(9, entity.computedDuration)
    statement.c2(10, entity.level)
    statement.c2(11, encodeStringList(entity.dormeVia))
    statement.w(12, entity.cachedAt)
    // Repeats slot 1, so the update matches and keeps the current id.
    statement.w(13, entity.id)
  }
}
