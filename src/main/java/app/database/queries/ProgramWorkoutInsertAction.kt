/*
 * Inserts the given program workouts through the training DAO's programWorkoutInsertionAdapter,
 * using the connection passed when the action runs.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class ProgramWorkoutInsertAction(
    private val dao: TrainingDaoImpl,
    private val items: List<Program.ContentData.ProgramWorkouts.Workout>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.programWorkoutInsertionAdapter.insertAll(connection, items)
    }
}
