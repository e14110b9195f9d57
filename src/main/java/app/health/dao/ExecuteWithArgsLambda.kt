package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Executes [sql], binding each of [args] as a text parameter in iteration order.
 */
class ExecuteWithArgsLambda(val sql: String, val args: Set<String>) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    val statement: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are 1-based and sql needs one per element. Being a Set, a duplicate id is
      // bound only once.
      var paramIndex = 1
      for (id in args) {
        statement.bindText(paramIndex, id)
        paramIndex ++
      }
      statement.step()
    } finally {
      statement.close()
    }
  }
}
