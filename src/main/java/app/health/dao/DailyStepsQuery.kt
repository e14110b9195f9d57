/*
 * Loads the DailyStepsStats rows whose date falls in the inclusive range start..end and maps each
 * row to an entity. Callers pass an instance a connection and get the list back. Dates cross the
 * boundary as text, written by formatLocalDate and read back by parseLocalDate.
 */
package app.health.dao

import app.converters.formatLocalDate
import app.converters.parseLocalDate
import app.health.entities.DailyStepsStatsEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import java.time.LocalDate

internal class DailyStepsQuery(
    @JvmField val start: LocalDate,
    @JvmField val end: LocalDate
) : (SQLiteConnection) -> List<DailyStepsStatsEntity> {

    override fun invoke(connection: SQLiteConnection): List<DailyStepsStatsEntity> {
        val statement = connection.prepare(
            "SELECT * FROM DailyStepsStats WHERE date >= ? AND date <= ?"
        )
        val result = mutableListOf<DailyStepsStatsEntity>()
        try {
            val startText = formatLocalDate(start)
            // If formatting gives null, the parameter is bound as SQL NULL. A comparison with NULL
            // is never true, so the query then returns an empty list.
            if (startText == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, startText)
            }
            val endText = formatLocalDate(end)
            if (endText == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, endText)
            }
            // Column indexes are resolved once, before the row loop. Any missing column throws
            // before a single row is read.
            val dateIdx = getColumnIndexOrThrow(statement, "date")
            val uuidIdx = getColumnIndexOrThrow(statement, "uuid")
            val stepsCountIdx = getColumnIndexOrThrow(statement, "steps_count")
            val isSyncedIdx = getColumnIndexOrThrow(statement, "is_synced_with_server")
            while (statement.step()) {
                // A NULL date, or one that parseLocalDate turns into null, aborts the whole read
                // with IllegalStateException rather than skipping the row.
                val date = parseLocalDate(if (statement.isNull(dateIdx)) null else statement.getText(dateIdx))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                // toInt narrows the stored steps count, so values above Int.MAX_VALUE wrap. Any
                // nonzero stored sync flag reads as true, for example 2 gives true.
                result += DailyStepsStatsEntity(
                    date = date,
                    entryId = statement.getText(uuidIdx),
                    stepsCount = statement.getLong(stepsCountIdx).toInt(),
                    isSyncedWithServer = statement.getLong(isSyncedIdx).toInt() != 0
                )
            }
        } finally {
            // Runs even when a bind, step or parse throws, so the statement is never left open.
            statement.close()
        }
        return result
    }
}
