/*
 * Inserts one DistanceWorkoutsExercises row per entity, giving an exercise's duration and its
 * position within a workout.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.workout2.WelneNixExerciseJoin

internal class WelneNixExerciseInsertionAdapter :
    EntityInsertAdapter<WelneNixExerciseJoin>() {
    override fun createQuery(): String =
        "INSERT INTO `DistanceWorkoutsExercises` (`workout_id`,`exercise_id`,`duration`,`position_in_workout`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: WelneNixExerciseJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.exerciseId.toLong())
        // duration and positionInWorkout are Ints widened to Long for binding, like the two ids.
        statement.bindLong(3, entity.duration.toLong())
        statement.bindLong(4, entity.positionInWorkout.toLong())
    }
}
