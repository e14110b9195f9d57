/*
 * Reads every workout progress row stored for one session id and maps each row to a progress
 * entity. Invoking it with a connection prepares the query, binds the id, resolves the column
 * positions by name once, and then steps through the rows, building entities in cursor order. The
 * finally block closes the statement whether mapping succeeds or throws.
 */
package app.database.queries

import app.converters.parseOffsetDateTime
import androidx.room.util.getColumnIndex
import app.progress2.VelreRixWorkoutProgressEntity
import androidx.sqlite.SQLiteConnection

class ProgressBySessionQuery(
    private val sessionId: String
): (SQLiteConnection) -> List<VelreRixWorkoutProgressEntity> {

    override fun invoke(connection: SQLiteConnection): List<VelreRixWorkoutProgressEntity> {
        // The session id is bound as parameter 1 rather than concatenated into the SQL text.
        val stmt = connection.prepare("SELECT * FROM VelreRixWorkoutsProgress WHERE session_id = ?")
        try {
            stmt.bindText(1, sessionId)
            // Column indexes are resolved once before the loop, so each row is read by position.
            val indexProgramKey = getColumnIndex(stmt, "program_key")
            val indexProgramRevision = getColumnIndex(stmt, "program_revision")
            val indexProgramDayId = getColumnIndex(stmt, "entry_day_id")
            val indexProgramActivityId = getColumnIndex(stmt, "entry_activity_id")
            val indexDuration = getColumnIndex(stmt, "duration")
            val indexDateTime = getColumnIndex(stmt, "date_time")
            val indexSessionId = getColumnIndex(stmt, "session_id")
            val indexSynced = getColumnIndex(stmt, "synced")
            val result = mutableListOf<VelreRixWorkoutProgressEntity>()
            while (stmt.step()) {
                // Duration is read as a Long, narrowed to Int, and set to null for a null column;
                // synced is true for any nonzero stored value, so 0 gives false and 1 gives true.
                val progressRevision = VelreRixWorkoutProgressEntity(
                    programKey = stmt.getText(indexProgramKey),
                    programRevision = stmt.getText(indexProgramRevision),
                    programDayId = stmt.getText(indexProgramDayId),
                    programActivityId = stmt.getText(indexProgramActivityId),
                    durationSeconds = if (stmt.isNull(indexDuration)) null else stmt.getLong(indexDuration).toInt(),
                    // the converter also receives null for an empty column
                    dateTime = parseOffsetDateTime(if (stmt.isNull(indexDateTime)) null else stmt.getText(indexDateTime)),
                    sessionId = stmt.getText(indexSessionId),
                    synced = stmt.getLong(indexSynced).toInt() != 0
                )
                result.add(progressRevision)
            }
            return result
        } finally {
            stmt.close()
        }
    }
}
