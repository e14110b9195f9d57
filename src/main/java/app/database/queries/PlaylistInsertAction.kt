/*
 * Inserts the given final-day workouts with the training DAO's playlist insertion adapter, on the
 * connection supplied at invoke time.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class PlaylistInsertAction(
    private val dao: TrainingDaoImpl,
    private val items: List<Program.ContentData.ProgramFinalDay.FinalDayWorkout>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.playlistInsertionAdapter.insertAll(connection, items)
    }
}
