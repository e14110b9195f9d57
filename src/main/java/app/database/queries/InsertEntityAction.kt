/*
 * Connection action that hands one WorkoutEntity, with the connection, to the repository's
 * recommendationsUpsertionAdapter member d.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.workout.WorkoutEntity

class InsertEntityAction(
    val repository: SyncRepository,
    val entity: WorkoutEntity
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection): Unit {
        repository.recommendationsUpsertionAdapter.d(_connection, entity)
    }
}
