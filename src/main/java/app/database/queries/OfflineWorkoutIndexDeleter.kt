/*
 * Deletes the WorkoutOfflineIndex rows whose workout_id equals the stored workoutId, run as a
 * callback on the connection it is given.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class OfflineWorkoutIndexDeleter(@JvmField val workoutId: Int) : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection): Unit {
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM WorkoutOfflineIndex WHERE workout_id = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, workoutId.toLong())
            _stmt.step()
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            _stmt.close()
        }
    }
}
