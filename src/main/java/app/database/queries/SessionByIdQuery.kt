/*
 * Maps at most one ProgramProgressSessions row, matched by the bound id, into a
 * ProgramProgressSessionEntity. The DAO passed in turns the status text into a status value, and
 * created_at goes through parseOffsetDateTime.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.parseOffsetDateTime
import app.progress2.ProgramProgressSessionEntity

/** Loads one program progress session by its id, or null if there is none. */
class SessionByIdQuery(val id: String, val dao: ProgressSessionDaoImpl) : (SQLiteConnection) -> ProgramProgressSessionEntity? {
    public override fun invoke(connection: SQLiteConnection): ProgramProgressSessionEntity? {
        connection.prepare("SELECT * FROM ProgramProgressSessions WHERE id = ?").use { statement -> 
            statement.bindText(1, id)
            val cursor = statement
            // Column positions are found by name, and getColumnIndexOrThrow throws if a column is
            // absent.
            val i_id = getColumnIndexOrThrow(cursor, "id")
            val i_status = getColumnIndexOrThrow(cursor, "status")
            val i_programKey = getColumnIndexOrThrow(cursor, "program_key")
            val i_programRevision = getColumnIndexOrThrow(cursor, "program_revision")
            val i_createdAt = getColumnIndexOrThrow(cursor, "created_at")
            // Only the first matching row is read; no row gives null.
            return if (cursor.step()) {
                val id_0 = cursor.getText(i_id)
                val status_1 = cursor.getText(i_status)
                val status_2 = dao.parseStatus(status_1)
                val programKey_3 = cursor.getText(i_programKey)
                val programRevision_4 = cursor.getText(i_programRevision)
                val createdAt_5 = if (cursor.isNull(i_createdAt)) null else cursor.getText(i_createdAt)
                // A NULL created_at, or one that parseOffsetDateTime returns null for, throws with
                // error instead of building the entity.
                ProgramProgressSessionEntity(id_0, status_2, programKey_3, programRevision_4, parseOffsetDateTime(createdAt_5) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."))
            } else null
        }
    }
}
