/*
 * Adapts dao.fillCollectionsMap to a one-argument function by keeping the connection, so a caller
 * passes only the String-keyed map of collection lists.
 */
package app.database.queries

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.collections.model.CollectionEntity

class LoadGroupWorkoutsAction(val dao: CollectionGroupsDaoImpl, val connection: SQLiteConnection) :
    Function1<ArrayMap<kotlin.String, kotlin.collections.MutableList<CollectionEntity>>, kotlin.Unit> {
    override operator fun invoke(_tmpMap: ArrayMap<kotlin.String, kotlin.collections.MutableList<CollectionEntity>>) = dao.fillCollectionsMap(connection,_tmpMap)
}
