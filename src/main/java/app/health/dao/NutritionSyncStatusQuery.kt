/*
 * Reads the syncStatus of the NutritionHistory row with the given record_id and turns its text
 * into a NutritionHistoryEntitySyncStatus through toSyncStatus.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus

internal class NutritionSyncStatusQuery(
  private val recordId: String,
  private val dao: NutritionHistoryDaoImpl
) : Function1<SQLiteConnection, NutritionHistoryEntitySyncStatus?> {
  public override operator fun invoke(_connection: SQLiteConnection): NutritionHistoryEntitySyncStatus? {
    val _sql: String = "SELECT syncStatus FROM NutritionHistory WHERE record_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, recordId)
      val _result: NutritionHistoryEntitySyncStatus?
      if (_stmt.step() && !_stmt.isNull(0)) {
        _result = NutritionHistoryDaoImpl.toSyncStatus(_stmt.getText(0))
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
