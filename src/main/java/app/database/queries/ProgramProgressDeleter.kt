/*
 * Deletes every progress row whose program_key equals the captured key, using the caller's
 * connection.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ProgramProgressDeleter(
    val programKey: String
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection) {
        val statement = _connection.prepare("DELETE FROM VelreRixWorkoutsProgress WHERE program_key = ?")
        try {
            // SQLite parameter indexes start at 1.
            statement.bindText(1, programKey)
            statement.step()
        } finally {
            // Runs even if binding or stepping throws, so the statement is always released.
            statement.close()
        }
    }
}
