/*
 * Reads every progress session whose status column holds the text OPEN and maps each row to a
 * ProgramProgressSessionEntity. invoke receives a connection, prepares the SELECT, steps through
 * the rows in the order SQLite returns them and closes the statement in finally, both on success
 * and when an error is thrown. The receiver's parseStatus turns the stored status text into a
 * SessionStatus.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.progress2.ProgramProgressSessionEntity
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import java.time.OffsetDateTime

internal class OpenProgressSessionsQuery(
    val `receiver`: ProgressSessionDaoImpl
) : Function1<SQLiteConnection, List<ProgramProgressSessionEntity>> {
    override fun invoke(_connection: SQLiteConnection): List<ProgramProgressSessionEntity> {
        val _sql: String =
            "SELECT `ProgramProgressSessions`.`id` AS `id`, `ProgramProgressSessions`.`status` AS `status`, `ProgramProgressSessions`.`program_key` AS `program_key`, `ProgramProgressSessions`.`program_revision` AS `program_revision`, `ProgramProgressSessions`.`created_at` AS `created_at` FROM ProgramProgressSessions WHERE status = 'OPEN'"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // The indexes are fixed because the SELECT lists id, status, program_key,
            // program_revision and created_at in that order; reordering the SELECT means changing
            // these too.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfStatus: Int = 1
            val _columnIndexOfProgramKey: Int = 2
            val _columnIndexOfProgramRevision: Int = 3
            val _columnIndexOfCreatedAt: Int = 4
            val _result: MutableList<ProgramProgressSessionEntity> = mutableListOf()
            // step returns false once no row is left, so when no session is open the result is an
            // empty list.
            while (_stmt.step()) {
                val _item: ProgramProgressSessionEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpStatus: SessionStatus
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfStatus)
                _tmpStatus = `receiver`.parseStatus(_tmp)
                val _tmpProgramKey: String
                _tmpProgramKey = _stmt.getText(_columnIndexOfProgramKey)
                val _tmpProgramRevision: String
                _tmpProgramRevision = _stmt.getText(_columnIndexOfProgramRevision)
                val _tmpCreatedAt: OffsetDateTime
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt)
                }
                val _tmp_2: OffsetDateTime? = parseOffsetDateTime(_tmp_1)
                // If the column was NULL or parseOffsetDateTime returns null, error throws an
                // IllegalStateException and no list is returned.
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_2
                }
                _item =
                    ProgramProgressSessionEntity(_tmpId,_tmpStatus,_tmpProgramKey,_tmpProgramRevision,_tmpCreatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
