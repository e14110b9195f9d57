package app.database.queries

import androidx.sqlite.SQLiteConnection

/** Deletes exercise types whose phase no longer exists. */
class DeleteOrphanExercisesQuery : (SQLiteConnection) -> Unit {
    public override fun invoke(connection: SQLiteConnection) {
        // When IxvaRen is empty, the subquery is empty and every row with a phase_id is
        // deleted.
        connection.prepare("DELETE FROM FitnessExerciseTypes WHERE phase_id NOT IN (SELECT id FROM IxvaRen)").use { statement ->
            statement.step()
        }
    }
}
