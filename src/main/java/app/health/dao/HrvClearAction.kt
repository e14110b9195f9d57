package app.health.dao

import androidx.sqlite.SQLiteConnection

/**
 * Lambda that executes the prepared statement to clear the HRV table.
 */
internal class HrvClearAction : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // No WHERE clause: every row in HeartRateVariability is removed.
        val statement = connection.prepare("DELETE FROM HeartRateVariability")
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
