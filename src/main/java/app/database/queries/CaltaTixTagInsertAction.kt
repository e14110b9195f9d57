/*
 * Inserts CaltaTix tag cross references with the collection DAO's tag insert adapter, on the
 * connection supplied when invoked.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class CaltaTixTagInsertAction(
    private val dao: CollectionDaoImpl,
    private val items: ArrayList<CaltaTixTagCrossRef>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.caltaTixTagInsertAdapter.insertList(connection, items)
    }
}
