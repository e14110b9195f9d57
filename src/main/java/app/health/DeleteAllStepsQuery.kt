/*
 * Deletes every Steps row on the given connection, closing the prepared statement even if step
 * throws.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class DeleteAllStepsQuery() : (SQLiteConnection) -> Unit {
    public override fun invoke(_connection: SQLiteConnection): Unit {
        val _sql: String = "DELETE FROM Steps"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
