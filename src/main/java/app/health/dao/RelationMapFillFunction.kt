/*
 * Adapts SleepRoomDao.loadStagesBySession into a Function1 over a map of keys to stage lists, with
 * the connection fixed at construction.
 */
package app.health.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.health.entities.SleepStageEntity

internal class RelationMapFillFunction(
    private val owner: SleepRoomDao,
    private val connection: SQLiteConnection,
) : Function1<ArrayMap<String, MutableList<SleepStageEntity>>, Unit> {
    override fun invoke(_tmpMap: ArrayMap<String, MutableList<SleepStageEntity>>) {
        owner.loadStagesBySession(connection, _tmpMap)
    }
}
