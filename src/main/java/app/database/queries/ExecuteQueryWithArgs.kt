/*
 * Runs one SQL statement once, with every placeholder bound as an integer taken from args in
 * order, and closes the statement even on failure.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class ExecuteQueryWithArgs(
    private val sql: String,
    private val args: List<Any?>
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            var index = 1
            for (arg in args) {
                // Each arg must be a Number, and a null arg throws. The value is truncated to Int
                // before widening, so 5_000_000_000L binds as 705032704.
                statement.bindLong(index, (arg as Number).toInt().toLong())
                index++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
