/*
 * Reads every ProgramProgressSessions row whose status is not OPEN and maps each one to a
 * ProgramProgressSessionEntity. Status text becomes a SessionStatus through the DAO's parseStatus,
 * and created_at text goes through parseOffsetDateTime. The prepared statement is closed both when
 * the list is returned and when an exception escapes.
 */
package app.database.queries

import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import app.converters.parseOffsetDateTime
import app.progress2.ProgramProgressSessionEntity
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ProgramProgressSessionsQuery(
    private val dao: ProgressSessionDaoImpl
) : (SQLiteConnection) -> List<ProgramProgressSessionEntity> {

    override fun invoke(connection: SQLiteConnection): List<ProgramProgressSessionEntity> {
        // The getText positions 0 to 4 below depend on this SELECT order: id, status, program_key,
        // program_revision, created_at.
        val sql =
            "SELECT `ProgramProgressSessions`.`id` AS `id`, `ProgramProgressSessions`.`status` AS `status`, `ProgramProgressSessions`.`program_key` AS `program_key`, `ProgramProgressSessions`.`program_revision` AS `program_revision`, `ProgramProgressSessions`.`created_at` AS `created_at` FROM ProgramProgressSessions WHERE status != 'OPEN'"
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            val _result = mutableListOf<ProgramProgressSessionEntity>()
            // step() returns false once no rows remain, so when no session matches, the result is
            // an empty list.
            while (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(0)
                val _tmpStatus: SessionStatus
                // Converting the status column is delegated to the DAO passed to the constructor.
                _tmpStatus = dao.parseStatus(_stmt.getText(1))
                val _tmpProgramKey: String
                _tmpProgramKey = _stmt.getText(2)
                val _tmpProgramRevision: String
                _tmpProgramRevision = _stmt.getText(3)
                val _tmpCreatedAt: OffsetDateTime
                val _tmp_1: String?
                if (_stmt.isNull(4)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(4)
                }
                val _tmp = parseOffsetDateTime(_tmp_1)
                // A NULL column, or text for which parseOffsetDateTime returns null, aborts the
                // whole read with IllegalStateException instead of skipping the row, so no partial
                // list is returned.
                if (_tmp == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                }
                _tmpCreatedAt = _tmp
                _result.add(
                    ProgramProgressSessionEntity(
                        sessionId = _tmpId,
                        status = _tmpStatus,
                        programKey = _tmpProgramKey,
                        programRevision = _tmpProgramRevision,
                        createdAt = _tmpCreatedAt
                    )
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
