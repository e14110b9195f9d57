package app.database.queries

import androidx.sqlite.SQLiteConnection

/** Runs sql once with args bound as text in list order, one placeholder each. */
class ExecuteTextArgs(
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
