/*
 * Adapts dao.fillPlaylistSongRelations to a one-argument function by holding the connection, so
 * callers pass only the map of Long keys to WorkoutSongEntity lists.
 */
package app.database.queries

import workout.WorkoutSongEntity
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

class LoadWorkoutMapsAction(
    val dao: TrainingDaoImpl,
    val connection: SQLiteConnection
) : Function1<LongSparseArray<kotlin.collections.List<WorkoutSongEntity>>, kotlin.Unit> {
    override operator fun invoke(_tmpMap: LongSparseArray<kotlin.collections.List<WorkoutSongEntity>>) =
        dao.fillPlaylistSongRelations(connection,_tmpMap)
}
