/*
 * A callable that takes a connection and sets active to 0 on every Device row, because the UPDATE
 * has no WHERE clause.
 */
package user.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class DeactivateDevicesAction : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    val _stmtSql: String = "UPDATE Device SET active = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, 0L)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
