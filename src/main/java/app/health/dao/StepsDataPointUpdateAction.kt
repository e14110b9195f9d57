/*
 * Updates the StepsDataPoint row found by record_id with a new end time and step count.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime

internal class StepsDataPointUpdateAction(
  private val endTime: OffsetDateTime,
  private val stepsCount: Int,
  private val recordId: String
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(_connection: SQLiteConnection) {
    // synced is reset to 0 on every update, so the changed row is picked up again by the synced =
    // 0 query in StepsDataPointsLoader.
    val _sql: String =
        "\n    UPDATE StepsDataPoint\n    SET \n      end_time    = ?,\n      steps_count = ?, \n      synced       = 0\n    WHERE record_id = ?\n  "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = formatOffsetDateTime(endTime)
      // A null formatted end time writes NULL into end_time.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, stepsCount.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, recordId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
