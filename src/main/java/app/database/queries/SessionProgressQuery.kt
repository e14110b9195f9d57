/*
 * Reads the VelreRixWorkoutsProgress rows of one session that still have synced = 0 and maps each
 * row into a VelreRixWorkoutProgressEntity. Column positions are looked up by name before
 * stepping, so getColumnIndexOrThrow throws if any of the eight columns is missing. The statement
 * is closed by use whether the method returns or throws.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.parseOffsetDateTime
import app.progress2.VelreRixWorkoutProgressEntity

/** Loads the not yet synced workout progress entries of one session. */
class SessionProgressQuery(val sessionId: String) : (SQLiteConnection) -> List<VelreRixWorkoutProgressEntity> {
    override fun invoke(connection: SQLiteConnection): List<VelreRixWorkoutProgressEntity> {
        connection.prepare("SELECT * FROM VelreRixWorkoutsProgress WHERE session_id = ? AND synced = 0").use { statement -> 
            statement.bindText(1, sessionId)
            val cursor = statement
            val i_programKey = getColumnIndexOrThrow(cursor, "program_key")
            val i_programRevision = getColumnIndexOrThrow(cursor, "program_revision")
            val i_entryDayId = getColumnIndexOrThrow(cursor, "entry_day_id")
            val i_entryActivityId = getColumnIndexOrThrow(cursor, "entry_activity_id")
            val i_duration = getColumnIndexOrThrow(cursor, "duration")
            val i_dateTime = getColumnIndexOrThrow(cursor, "date_time")
            val i_sessionId = getColumnIndexOrThrow(cursor, "session_id")
            val i_synced = getColumnIndexOrThrow(cursor, "synced")
            val result = mutableListOf<VelreRixWorkoutProgressEntity>()
            while (cursor.step()) {
                val programKey_0 = cursor.getText(i_programKey)
                val programRevision_1 = cursor.getText(i_programRevision)
                val entryDayId_2 = cursor.getText(i_entryDayId)
                val entryActivityId_3 = cursor.getText(i_entryActivityId)
                // duration and date_time may be NULL and stay null in the entity; the other text
                // columns are read without a null check.
                val duration_4 = if (cursor.isNull(i_duration)) null else cursor.getLong(i_duration)
                val dateTime_5 = if (cursor.isNull(i_dateTime)) null else cursor.getText(i_dateTime)
                val dateTime_6 = parseOffsetDateTime(dateTime_5)
                val sessionId_7 = cursor.getText(i_sessionId)
                // Nonzero means true, but the WHERE clause only returns rows with synced = 0, so
                // this is false on every row here.
                val synced_8 = cursor.getLong(i_synced).toInt() != 0
                // Long.toInt keeps only the low 32 bits, so a duration above Int.MAX_VALUE would
                // wrap.
                result.add(VelreRixWorkoutProgressEntity(programKey_0, programRevision_1, entryDayId_2, entryActivityId_3, durationSeconds = if (duration_4 == null) null else duration_4.toInt(), dateTime = dateTime_6, sessionId = sessionId_7, synced = synced_8))
            }
            // No matching rows give an empty list, not null.
            return result
        }
    }
}
