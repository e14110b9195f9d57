/*
 * Runs a batch update of the held workout progress entities on whatever connection it is invoked
 * with, using the DAO's update adapter.
 */
package app.database.queries

import app.progress2.VelreRixWorkoutProgressEntity
import androidx.sqlite.SQLiteConnection

internal class ProgressEntriesUpdate(
    private val database: TrainingDaoImpl,
    private val entries: List<VelreRixWorkoutProgressEntity>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        database.__updateAdapterOfVelreRixWorkoutProgressEntity.update(connection, entries)
    }
}
