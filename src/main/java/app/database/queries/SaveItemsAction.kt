/*
 * Forwards the connection given at call time and the CollectionEntity list held since construction
 * to the DAO's collectionInsertAdapter, adding nothing else.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class SaveItemsAction(
    private val database: CollectionDaoImpl,
    private val items: ArrayList<CollectionEntity>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        database.collectionInsertAdapter.c(connection, items)
    }
}
