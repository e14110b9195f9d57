/*
 * Empties the SentRemoteConfig table on the given connection by running one prepared DELETE. The
 * finally block closes the statement even when step throws.
 */
package app.remoteconfig.db

import androidx.sqlite.SQLiteConnection

internal class ClearSentRemoteConfigAction : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare("DELETE FROM SentRemoteConfig")
        try {
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
