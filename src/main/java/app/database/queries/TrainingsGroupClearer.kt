/*
 * Deletes every row of TrainingsGroup when run on a connection, closing the statement afterwards
 * even if step throws.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class TrainingsGroupClearer : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection): Unit {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM TrainingsGroup")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
