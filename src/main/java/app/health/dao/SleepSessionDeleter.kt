/*
 * Deletes every SleepSessionDataPoint row that lies wholly inside the window fixed at
 * construction, on whichever SQLiteConnection invoke receives.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime

public class SleepSessionDeleter(
  private val start: OffsetDateTime,
  private val end: OffsetDateTime,
) : Function1<SQLiteConnection, Unit> {
  public override fun invoke(connection: SQLiteConnection) {
  // A row is removed only if it starts at or after start and ends at or before end, so a session
  // that overlaps either edge of the window stays.
  val _stmt: SQLiteStatement = connection.prepare("DELETE FROM SleepSessionDataPoint WHERE start_time >= ? AND end_time <= ?")
  try {
    var _argIndex: Int = 1
    val _tmp: String?
    _tmp = formatOffsetDateTime(start)
    if (_tmp == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, _tmp)
    }
    _argIndex = 2
    val _tmp_1: String?
    _tmp_1 = formatOffsetDateTime(end)
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, _tmp_1)
    }
    _stmt.step()
  } finally {
    _stmt.close()
  }
  }
}
