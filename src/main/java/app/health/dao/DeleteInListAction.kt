/*
 * Runs the caller's SQL once, binding each string in args as text to placeholders 1..n in list
 * order. The statement is closed even if binding or stepping throws. The result of step is
 * ignored.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

class DeleteInListAction(
    @JvmField val sql: String,
    @JvmField val args: List<String>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            args.forEachIndexed { index, value ->
                statement.bindText(index + 1, value)
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
