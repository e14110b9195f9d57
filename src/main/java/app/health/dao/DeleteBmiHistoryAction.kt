/*
 * Empties the BmiHistory table on the given connection, and the finally block closes the statement
 * even if step throws.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Deletes all logged BmiHistory entries.
 */
class DeleteBmiHistoryAction : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BmiHistory")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
