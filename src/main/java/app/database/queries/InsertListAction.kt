/*
 * Connection action that passes the connection and a CollectionEntity list to the dao's
 * tagInsertAdapter member c.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.database.entities.CollectionEntity

class InsertListAction(
    val dao: CollectionDaoImpl,
    val entities: ArrayList<CollectionEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection): Unit {
        dao.tagInsertAdapter.c(_connection, entities)
    }
}
