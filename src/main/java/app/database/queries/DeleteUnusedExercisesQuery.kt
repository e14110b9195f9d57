/*
 * Runs one DELETE on the caller's connection; use closes the statement after its single step.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

/** Deletes distance exercises that no distance workout uses. */
class DeleteUnusedExercisesQuery : (SQLiteConnection) -> Unit {
    public override fun invoke(connection: SQLiteConnection) {
        // A NULL exercise_id in the subquery makes NOT IN match nothing, so then no row is
        // deleted.
        connection.prepare("DELETE FROM DistanceExercises WHERE id NOT IN (SELECT DISTINCT exercise_id FROM DistanceWorkoutsExercises)").use { statement ->
            statement.step()
        }
    }
}
