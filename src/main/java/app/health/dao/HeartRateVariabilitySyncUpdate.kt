/*
 * Connection block that marks one HeartRateVariability row as synced. It sets synced to 1 and
 * stores the Health Connect id on the row whose record_id matches. The statement is closed even if
 * stepping throws.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

class HeartRateVariabilitySyncUpdate(val healthConnectId: String, val recordId: String) : (SQLiteConnection) ->
        Unit {
    override operator fun invoke(_connection: SQLiteConnection) {
        val sql = "UPDATE HeartRateVariability SET synced = 1, health_connect_id = ? WHERE record_id = ?"
        val stmt = _connection.prepare(sql)
        try {
            stmt.bindText(1, healthConnectId)
            stmt.bindText(2, recordId)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
