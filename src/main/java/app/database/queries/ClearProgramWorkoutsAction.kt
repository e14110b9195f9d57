/*
 * Deletes every row of ProgramWorkouts with one step, and the finally block closes the statement
 * even when that step throws.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ClearProgramWorkoutsAction : Function1<SQLiteConnection, kotlin.Unit> {
    override operator fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ProgramWorkouts")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
