/*
 * Deletes every row of BurntCaloriesHistory with no filter; the statement is closed in finally
 * even if step throws.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class ClearBurntCaloriesHistoryAction : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(_connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM BurntCaloriesHistory"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
