/*
 * Reads BMI history rows whose logged_at falls between two timestamps, inclusive at both ends, and
 * turns each row into a BmiHistoryEntity. An instance acts as a function of a connection, so
 * whoever holds it supplies the connection. Each invoke prepares its own statement, binds it,
 * steps through the rows and closes it.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.BmiHistoryEntity
import java.time.OffsetDateTime

/**
 * Query BMI history between start and end timestamps using a lambda.
 */
internal class BmiHistoryQuery(

    private val start: OffsetDateTime,
    private val end: OffsetDateTime,
    owner: HealthRecordDaoImpl,

) : Function1<SQLiteConnection, ArrayList<BmiHistoryEntity>> {

    override fun invoke(connection: SQLiteConnection): ArrayList<BmiHistoryEntity> {
        // BETWEEN compares the stored text with the formatted bounds, so the order follows the
        // string form that formatOffsetDateTime produces. A bound bound as NULL makes the test
        // NULL, and then no rows come back.
        val statement = connection.prepare("SELECT * FROM BmiHistory WHERE logged_at BETWEEN ? AND ?")
        try {
            val startValue = formatOffsetDateTime(start)
            if (startValue == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, startValue)
            }
            val endValue = formatOffsetDateTime(end)
            if (endValue == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, endValue)
            }
            // Each index is looked up once, before stepping. A missing column throws here instead
            // of on every row.
            val recordIdIndex = getColumnIndexOrThrow(statement, "record_id")
            val sessionIdIndex = getColumnIndexOrThrow(statement, "session_id")
            val bmiIndex = getColumnIndexOrThrow(statement, "bmi")
            val loggedAtIndex = getColumnIndexOrThrow(statement, "logged_at")
            val bmiLevelIndex = getColumnIndexOrThrow(statement, "bmi_level")
            val syncedIndex = getColumnIndexOrThrow(statement, "synced")
            val sourceIndex = getColumnIndexOrThrow(statement, "source")
            val healthConnectIdIndex = getColumnIndexOrThrow(statement, "health_connect_id")
            val result = ArrayList<BmiHistoryEntity>()
            while (statement.step()) {
                val recordId = statement.getText(recordIdIndex)
                val sessionId = if (statement.isNull(sessionIdIndex)) null else statement.getText(sessionIdIndex)
                // The column is read as a double and narrowed to Float, so precision beyond about
                // seven significant digits can be lost.
                val bmi = statement.getDouble(bmiIndex).toFloat()
                // If parsing gives null, including for a NULL column, the whole query stops with
                // IllegalStateException rather than skipping the row.
                val loggedAt = parseOffsetDateTime(
                    if (statement.isNull(loggedAtIndex)) null else statement.getText(loggedAtIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val bmiLevel = if (statement.isNull(bmiLevelIndex)) null else statement.getLong(bmiLevelIndex).toInt()
                // Any non-zero integer counts as synced.
                val synced = statement.getLong(syncedIndex).toInt() != 0
                val source = HealthRecordDaoImpl.stringToSource(statement.getText(sourceIndex))
                val healthConnectId =
                    if (statement.isNull(healthConnectIdIndex)) null else statement.getText(healthConnectIdIndex)
                result.add(BmiHistoryEntity(recordId, sessionId, bmi, loggedAt, bmiLevel, synced, source, healthConnectId))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
