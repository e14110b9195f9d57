package app.health.dao

import androidx.sqlite.SQLiteConnection

/**
 * Inserts [steps] on the given connection through the insertion adapter of [dao] and returns the
 * adapter's result.
 */
internal class DaoDelegateAction(
  val dao: StepsDataPointDaoImpl,
  val steps: List<StepsDataPoint>
) : Function1<SQLiteConnection, Any?> {
  override fun invoke(connection: SQLiteConnection): Any? {
    // The whole list is passed in one call, and the adapter's result is returned unchanged as
    // Any?.
    return dao.insertAdapter.insert(connection, steps)
  }
}
