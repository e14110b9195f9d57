/*
 * Forwards the connection given at call time, together with the CollectionAttributeEntity list
 * held since construction, to the collectionAttributeInsertAdapter of the given CollectionDaoImpl.
 */
package app.database.queries

import app.database.entities.CollectionAttributeEntity
import androidx.sqlite.SQLiteConnection

class SaveProgramItemsAction(
    private val database: CollectionDaoImpl,
    private val items: List<CollectionAttributeEntity>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        database.collectionAttributeInsertAdapter.c(connection, items)
    }
}
