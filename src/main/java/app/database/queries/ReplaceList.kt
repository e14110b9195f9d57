/*
 * Connection action that passes the connection and the stored CollectionEntity list to the
 * repository's distanceExerciseSoundAdapter member b.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.database.entities.CollectionEntity

class ReplaceList(
    val repository: SyncRepository,
    val entities: List<CollectionEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection): Unit {
        repository.distanceExerciseSoundAdapter.b(_connection, entities)
    }
}
