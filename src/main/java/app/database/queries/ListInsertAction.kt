/*
 * A connection callback that hands the whole items list to dao's workoutSettingsInsertionAdapter
 * in one insertList call.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class ListInsertAction(@JvmField val dao: TrainingDaoImpl, @JvmField val items: List<*>) :
    Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection): Unit {
        dao.workoutSettingsInsertionAdapter.insertList(_connection, items)
    }
}
