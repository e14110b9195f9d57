/*
 * Deletes the NutritionHistory rows whose record_id equals the given text. When no row matches,
 * step still completes and nothing changes, with no error.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class DeleteNutritionByIdAction(
  private val recordId: String
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(_connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM NutritionHistory WHERE record_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, recordId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
