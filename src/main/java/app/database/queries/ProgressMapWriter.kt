/*
 * Turns dao.loadCollectionAttributes into a one-argument function over the map, so each call
 * reuses the connection captured when the writer was built.
 */
package app.database.queries

import app.arrays.TempMap
import androidx.sqlite.SQLiteConnection

internal class ProgressMapWriter(
    private val dao: CollectionDaoImpl,
    private val connection: SQLiteConnection,
) : (TempMap<String, ArrayList<RoachEntity>>) -> Unit {
    override fun invoke(map: TempMap<String, ArrayList<RoachEntity>>) {
        dao.loadCollectionAttributes(
            connection = connection,
            map = map
        )
    }
}
