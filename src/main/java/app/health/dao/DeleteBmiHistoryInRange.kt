/*
 * Formats both bounds to text with formatOffsetDateTime and binds them to the two placeholders. It
 * then deletes the rows whose logged_at lies in that inclusive range.
 */
package app.health.dao

import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Deletes the BmiHistory entries logged between [start] and [end].
 */
class DeleteBmiHistoryInRange(val start: OffsetDateTime, val end: OffsetDateTime) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BmiHistory WHERE logged_at BETWEEN ? AND ?")
    try {
      val _tmp: String? = formatOffsetDateTime(start)
      // A bound that formats to null is bound as NULL, and BETWEEN with NULL is never true, so no
      // row is deleted.
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, _tmp)
      }
      val _tmp_1: String? = formatOffsetDateTime(end)
      if (_tmp_1 == null) {
        _stmt.bindNull(2)
      } else {
        _stmt.bindText(2, _tmp_1)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
