/*
 * A callable that takes a connection and deletes all UserAccounts rows in one statement, which it
 * closes afterwards even if step fails.
 */
package user.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class DeleteAllUserAccountsAction : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    val _stmtSql: String = "DELETE FROM UserAccounts"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
