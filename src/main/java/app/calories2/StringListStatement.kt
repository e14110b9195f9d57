/*
 * Runs caller-supplied SQL, binding each string argument in order from parameter 1, stepping once
 * and closing the statement in a finally block.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection

class StringListStatement(
    private val sql: String,
    private val args: List<String>,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            args.forEachIndexed { index, arg -> statement.bindText(index + 1, arg) }
            statement.step()
        } finally {
            statement.close()
        }
    }

}
