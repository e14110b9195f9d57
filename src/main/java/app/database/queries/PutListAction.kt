/*
 * Connection action that passes the connection and a CollectionEntity list to the dao's
 * caltaTixAttributeInsertAdapter member c.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.database.entities.CollectionEntity

class PutListAction(
    val dao: CollectionDaoImpl,
    val entities: List<CollectionEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection): Unit {
        dao.caltaTixAttributeInsertAdapter.c(_connection, entities)
    }
}
