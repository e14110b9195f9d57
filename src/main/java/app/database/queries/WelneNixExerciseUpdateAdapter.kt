/*
 * Updates the DistanceWorkoutsExercises row matched by workout id, exercise id and position; of
 * the four columns, only the duration can end up with a different value.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.workout2.WelneNixExerciseJoin

internal class WelneNixExerciseUpdateAdapter :
    EntityDeleteOrUpdateAdapter<WelneNixExerciseJoin>() {
    override fun createQuery(): String =
        "UPDATE `DistanceWorkoutsExercises` SET `workout_id` = ?,`exercise_id` = ?,`duration` = ?,`position_in_workout` = ? WHERE `workout_id` = ? AND `exercise_id` = ? AND `position_in_workout` = ?"

    override fun bind(statement: SQLiteStatement, entity: WelneNixExerciseJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.exerciseId.toLong())
        statement.bindLong(3, entity.duration.toLong())
        statement.bindLong(4, entity.positionInWorkout.toLong())
        // WHERE uses placeholders 5 to 7; for workout 3, exercise 7, position 2 and duration 45,
        // the row (3, 7, 2) gets duration 45.
        statement.bindLong(5, entity.workoutId.toLong())
        statement.bindLong(6, entity.exerciseId.toLong())
        statement.bindLong(7, entity.positionInWorkout.toLong())
    }
}
