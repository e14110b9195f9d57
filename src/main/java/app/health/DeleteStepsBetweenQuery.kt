/*
 * Deletes Steps rows lying wholly inside a window whose two inclusive bounds are bound as
 * formatted text.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime

class DeleteStepsBetweenQuery(private val start: OffsetDateTime, private val end: OffsetDateTime) :
    (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection): Unit {
        // A row is removed only if it starts at or after start and finishes at or before end. With
        // a window of 10:00–11:00, a 09:50–10:10 row survives.
        val _sql: String = """
        DELETE FROM Steps
        WHERE (started_datetime >= ? AND finished_datetime <= ?)
    """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmpStartedDatetime: String? = formatOffsetDateTime(start)
            // A null formatted value binds NULL, and SQL comparisons with NULL match no row.
            if (_tmpStartedDatetime == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpStartedDatetime)
            }
            _argIndex = 2
            val _tmpFinishedDatetime: String? = formatOffsetDateTime(end)
            if (_tmpFinishedDatetime == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpFinishedDatetime)
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
