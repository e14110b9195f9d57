/*
 * A connection action for one unconditional DELETE: it steps the statement once and closes it even
 * when stepping throws.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection

/**
 * Deletes all rows from `BodyFatHistory`.
 */
public class BodyFatClearBlock : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        val _stmt = _connection.prepare("DELETE FROM BodyFatHistory")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
