package app.database.queries

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Runs the statement with the id bound first and the ids after it; returns the changed row count. */
class UpdateIdsStatement(val workoutId: Long, val sql: String, val ids: List<Int>) : (SQLiteConnection) -> Int {
    public override fun invoke(connection: SQLiteConnection): Int {
        // The sql needs the workout id placeholder first, then one per id. For example, 3 ids fill
        // positions 1 through 4.
        connection.prepare(sql).use { stmt ->
            var _argIndex: Int = 1
            _argIndex = 1
            stmt.bindLong(_argIndex, workoutId)
            _argIndex = 2
            for (_item in ids) {
                stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            stmt.step()
            // This is the changed row count SQLite reports for the last statement on this
            // connection.
            return getTotalChangedRows(connection)
        }
    }
}
