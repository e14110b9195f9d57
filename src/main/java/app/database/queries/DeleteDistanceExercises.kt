/*
 * Deletes every row in DistanceExercises on the connection it's given.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DeleteDistanceExercises : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection): Unit {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DistanceExercises")
        try {
            // One step runs the DELETE; the statement closes in finally even if it throws.
            _stmt.step()
        }
        finally {
            _stmt.close()
        }
    }
}
