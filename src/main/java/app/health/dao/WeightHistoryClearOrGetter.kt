/*
 * Kind 0 deletes every row of WeightHistoryEntries and returns Unit. Any other kind treats the
 * argument as a StepsDataPoint and returns its endTime, so the parameter named _connection holds a
 * connection only for kind 0.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import health.steps.StepsDataPoint

internal class WeightHistoryClearOrGetter(
  private val kind: Int
) : Function1<Any, Any?> {
  public override operator fun invoke(_connection: Any): Any? {
    when (kind) {
      0 ->  {
        val _sql: String = "DELETE FROM WeightHistoryEntries"
        val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      } 
        else ->  {
        return (_connection as StepsDataPoint).endTime
      } 
      }
  }
}
