/*
 * Runs the captured statement once, with executeFinished bound to placeholder 1 and each id bound
 * to the following placeholders in list order. It returns the connection's changed-row count from
 * getTotalChangedRows.
 */
package app.database.queries

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class UpdateIdsQuery(
    val executeFinished: Long,
    val query: String,
    val ids: List<Int>
) : Function1<SQLiteConnection, Int> {

    override fun invoke(db: SQLiteConnection): Int {
        val stmt: SQLiteStatement = db.prepare(query)
        try {
            var _argIndex = 1
            stmt.bindLong(_argIndex, executeFinished)
            // Ids start at position 2, so ids [3, 7] bind to placeholders 2 and 3. The query must
            // hold one placeholder beyond the id count.
            _argIndex = 2
            val _tmp = ids.iterator()
            while (_tmp.hasNext()) {
                val _item = _tmp.next()
                stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            stmt.step()
            // The count is read before the finally block closes the statement.
            return getTotalChangedRows(db)
        } finally {
            stmt.close()
        }
    }
}
