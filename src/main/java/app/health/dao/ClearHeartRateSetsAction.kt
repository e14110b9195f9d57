/*
 * Deletes every row of HeartRateSampleSetInfo with one prepared statement, which is closed even
 * when the step throws.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

class ClearHeartRateSetsAction : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val _sql = "DELETE FROM HeartRateSampleSetInfo"
        val _stmt = connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
