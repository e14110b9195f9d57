/*
 * Inserts the given program workout groups with the training DAO's programWorkoutsAdapter, on
 * whichever connection the caller provides at invoke.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class ProgramWorkoutsInsertAction(
    private val dao: TrainingDaoImpl,
    private val items: List<Program.ContentData.ProgramWorkouts>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.programWorkoutsAdapter.insertAll(connection, items)
    }
}
