/*
 * Runs one SQL statement: it binds each number as an int to placeholders 1 to n in list order,
 * steps once and closes.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class BindIntListStatement(
    private val sql: String,
    private val values: List<Number>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            // Number.toInt truncates, so a Double 2.7 is bound as 2.
            values.forEachIndexed { index, value ->
                statement.bindInt(index + 1, value.toInt())
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
