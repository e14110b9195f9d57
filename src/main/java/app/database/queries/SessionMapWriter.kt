/*
 * Turns dao.loadSessions into a one-argument function over the map, forwarding each map together
 * with the connection fixed at construction.
 */
package app.database.queries

import app.arrays.TempMap
import androidx.sqlite.SQLiteConnection

class SessionMapWriter(
    private val dao: CollectionDaoImpl,
    private val connection: SQLiteConnection,
) : (TempMap<String, ArrayList<PerchEntity>>) -> Unit {
    override fun invoke(map: TempMap<String, ArrayList<PerchEntity>>) {
        dao.loadSessions(
            connection = connection,
            map = map
        )
    }
}
