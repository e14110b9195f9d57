/*
 * Marks one heart-rate sample set as synced. When invoked with a connection, it sets synced to 1
 * and stores the given Health Connect id on the row with the matching record_id, and it closes the
 * statement even if the step fails.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class HeartRateSyncedUpdater(
    @JvmField public val healthConnectId: String, @JvmField public val recordId: String) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    val _sql: String =
        "UPDATE HeartRateSampleSetInfo SET synced = 1, health_connect_id = ? WHERE record_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, healthConnectId)
      _stmt.bindText(2, recordId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
