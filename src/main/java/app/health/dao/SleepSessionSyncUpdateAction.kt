/*
 * Marks one SleepSessionDataPoint row as synced and stores its health_connect_id, finding the row
 * by record_id.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class SleepSessionSyncUpdateAction(
    private val healthConnectId: String,
    private val recordId: String
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val _sql: String =
            "UPDATE SleepSessionDataPoint SET synced = 1, health_connect_id = ? WHERE record_id = ?"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Parameters bind in placeholder order: the id first, then record_id. If no row has
            // that record_id, the update changes nothing and raises no error.
            _stmt.bindText(_argIndex,
                healthConnectId)
            _argIndex = 2
            _stmt.bindText(_argIndex, recordId)
            _stmt.step()
        } finally {
            _stmt.close()
        }

    }
}
