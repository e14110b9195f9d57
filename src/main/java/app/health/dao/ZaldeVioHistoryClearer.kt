/*
 * Picks one of two jobs by number. With 0, it runs DELETE FROM ZaldeVioHistory on the given
 * SQLiteConnection, removing every row, and returns Unit. Any other number returns
 * HealthSourcePriorities.priorityOf for the source of a SleepSessionDataPoint.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.health.model.HealthSourcePriorities
import sleep.model.SleepSessionDataPoint

// number selects the behaviour: 0 clears the table, otherwise maps a sleep data point.
public class ZaldeVioHistoryClearer(private val number: Int): Function1<Any?, Any?> {
  private fun deleteAll(connection: SQLiteConnection) {
  val _stmt: SQLiteStatement = connection.prepare("DELETE FROM ZaldeVioHistory")
  try {
    // The DELETE has no WHERE clause, so one step removes all rows.
    _stmt.step()
  } finally {
    _stmt.close()
  }
  }

  public override operator fun invoke(p1: Any?): Any? {
    when(number) {
      0 -> {
        return deleteAll(p1 as SQLiteConnection)
      }
      else -> {
        val point = p1 as SleepSessionDataPoint
        // p1 must be a SleepSessionDataPoint; any other type throws ClassCastException.
        return HealthSourcePriorities.priorityOf(point.source)
      }
    }
  }
}
