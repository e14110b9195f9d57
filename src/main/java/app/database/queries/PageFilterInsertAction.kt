/*
 * Inserts the given page filter entries through the collection DAO's pageFilterInsertAdapter, on
 * the connection passed when invoked.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class PageFilterInsertAction(
    private val dao: CollectionDaoImpl,
    private val items: ArrayList<PageFilterDbEntry>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.pageFilterInsertAdapter.insertList(connection, items)
    }
}
