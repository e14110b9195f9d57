/*
 * Deletes every BodyFatHistory row whose logged_at lies in the range from startTime to endTime, as
 * a function run on an open SQLiteConnection.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime

class BodyFatDeleter(
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // BETWEEN includes both ends, so rows logged exactly at startTime or endTime are deleted
        // too. The use block closes the statement even if a bind or step throws.
        connection.prepare("DELETE FROM BodyFatHistory WHERE logged_at BETWEEN ? AND ?").use { statement ->
            val start: String? = formatOffsetDateTime(startTime)
            // A bound NULL makes the BETWEEN test never true, so a null formatted bound deletes no
            // row.
            if (start == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, start)
            }
            val end: String? = formatOffsetDateTime(endTime)
            if (end == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, end)
            }
            statement.step()
        }
    }
}
