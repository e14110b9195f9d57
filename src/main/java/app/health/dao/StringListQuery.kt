/*
 * Either runs a caller-supplied SQL query and returns its first column as a list of nullable
 * strings, or hands a DeviceEntity to d on the DAO's deviceInsertAdapter and returns Unit.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.entities2.DeviceEntity
import user.database.dao.UserDaoImpl2

internal class StringListQuery(
  private val kind: Int,
  // kind 0: the SQL text and its bound arguments; otherwise the user DAO and the device to insert
  private val first: Any?,
  private val second: Any?
) : Function1<Any, Any?> {
  public override operator fun invoke(_connection: Any): Any? {
    when (kind) {
      0 ->  {
        val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare(first as String)
        try {
          var _argIndex: Int = 1
          // Items are bound as text to placeholders 1, 2, 3 in list order. For example, ["a", "b"]
          // puts "a" in the first ? and "b" in the second. Every item must be a String, or the
          // cast throws.
          for (_item in second as List<*>) {
            _stmt.bindText(_argIndex, _item as String)
            _argIndex++
          }
          val _result: MutableList<String?> = mutableListOf()
          while (_stmt.step()) {
            val _item_1: String?
            if (_stmt.isNull(0)) {
              _item_1 = null
            } else {
              _item_1 = _stmt.getText(0)
            }
            _result.add(_item_1)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
        else ->  {
        (first as UserDaoImpl2).deviceInsertAdapter.d((_connection as SQLiteConnection), second as DeviceEntity)
        return Unit
      }
      }
  }
}
