/*
 * Runs a caller-given SQL statement once, binding each integer as a long in list order; the SQL
 * must contain one placeholder per element.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ExecuteWithIntArgs(
    val sql: String,
    val args: List<Int>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection): Unit {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            // Parameters are numbered from 1: args [4, 7] bind 4 at index 1 and 7 at index 2.
            for (_item: Int in args) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            _stmt.step()
        }
        finally {
            _stmt.close()
        }
    }
}
