/*
 * Runs caller-supplied SQL once, binding each string of values in iteration order to parameters 1,
 * 2, 3 and so on, so the SQL needs exactly values.size placeholders; the statement is closed
 * afterwards even if a step fails.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class StringSetBinder(
  private val sql: String,
  private val values: Set<String>,
): Function1<SQLiteConnection, Unit> {
  public override fun invoke(connection: SQLiteConnection) {
  val _stmt: SQLiteStatement = connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    for (_item: String in values) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    _stmt.step()
  } finally {
    _stmt.close()
  }
  }
}
