/*
 * Deletes StepsDataPoint rows with start_time at or after start and end_time at or before end;
 * both bounds are inclusive and compared as formatted text.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime

/**
 * Deletes StepsDataPoint rows that start at or after [start] and end before [end].
 */
class DeleteStepsInRangeAction(
  val start: OffsetDateTime,
  val end: OffsetDateTime
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(connection: SQLiteConnection) {
    // use closes the statement even if binding or step throws; a time that formats to null binds
    // NULL, so that comparison matches no row.
    connection.prepare("DELETE FROM StepsDataPoint WHERE start_time >= ? AND end_time <= ?").use { stmt ->
      val startText = formatOffsetDateTime(start)
      if (startText == null) {
        stmt.bindNull(1)
      } else {
        stmt.bindText(1, startText)
      }
      val endText = formatOffsetDateTime(end)
      if (endText == null) {
        stmt.bindNull(2)
      } else {
        stmt.bindText(2, endText)
      }
      stmt.step()
    }
  }
}
