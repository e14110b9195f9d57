/*
 * Inserts the given CaltaTix entries through the collection DAO's caltaTixInsertAdapter, on the
 * connection passed at invoke time.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class CaltaTixInsertAction(
    private val dao: CollectionDaoImpl,
    private val items: ArrayList<CaltaTixDbEntry>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.caltaTixInsertAdapter.insertList(connection, items)
    }
}
