/*
 * Runs one SQL statement: it binds each string in args as text to positions 1, 2, 3 in list order,
 * steps the statement once and then closes it.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

internal class ExecuteWithArgsAction(
    private val sql: String,
    private val args: ArrayList<String>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare(sql)
        try {
            var i = 1
            for (arg in args) {
                stmt.bindText(i++, arg)
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
