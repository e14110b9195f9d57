/*
 * A connection callback that passes every element of items to dao's pageFilterTagInsertAdapter in
 * one insertAll call.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class ItemListWriter(@JvmField val dao: CollectionDaoImpl, @JvmField val items: ArrayList<*>) : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection): Unit {
        dao.pageFilterTagInsertAdapter.insertAll(_connection, items)
    }
}
