package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Executes [sql], binding each of [args] as a text parameter in iteration order.
 */
class ExecuteWithArgsLambda(val sql: String, val args: Set<String>) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    val statement: SQLiteStatement = _connection.K1(sql)
    try {
      // Placeholders are 1-based and sql needs one per element. Being a Set, a duplicate id is
      // bound only once.
      var paramIndex = 1
      for (id in args) {
        statement.c2(paramIndex, id)
        paramIndex ++
      }
      statement.F1()
    } finally {
      statement.close()
    }
  }
}
