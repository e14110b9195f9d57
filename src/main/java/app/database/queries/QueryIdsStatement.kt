package app.database.queries

import androidx.sqlite.SQLiteConnection

/** Runs the statement with the given ids bound in order and returns the first column as ints. */
class QueryIdsStatement(val sql: String, val args: ArrayList<Int>) : (SQLiteConnection) -> List<Int> {
    public override fun invoke(connection: SQLiteConnection): List<Int> {
        connection.prepare(sql).use { stmt ->
            var index: Int = 1
            for (ini in args) {
                // The sql needs one placeholder per arg, in list order.
                stmt.bindLong(index++, ini.toLong())
            }
            val result: MutableList<Int> = mutableListOf()
            while (stmt.step()) {
                // Only the first column is read. Values beyond Int range wrap, since toInt keeps
                // the low 32 bits.
                result.add(stmt.getLong(0).toInt())
            }
            return result
        }
    }
}
