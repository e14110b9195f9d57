/*
 * Deletes every row of DistanceWorkouts on the given connection and closes the statement even if
 * stepping throws.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DeleteDistanceWorkouts : Function1<SQLiteConnection, Unit> {
    override fun invoke(db: SQLiteConnection) {
        val stmt: SQLiteStatement = db.prepare("DELETE FROM DistanceWorkouts")
        try {
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
