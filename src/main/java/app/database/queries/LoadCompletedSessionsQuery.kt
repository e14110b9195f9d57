/*
 * Loads every ProgramProgressSessions row whose status is the text COMPLETED and turns each into a
 * ProgramProgressSessionEntity. Columns are read by position, the status is parsed through the
 * dao, and the creation time is parsed through parseOffsetDateTime. Rows come back in the order
 * SQLite yields them, or as an empty list when none match. The statement is closed in the finally
 * block whether the load finishes or throws.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import app.converters.parseOffsetDateTime
import app.progress2.ProgramProgressSessionEntity

class LoadCompletedSessionsQuery(val dao: ProgressSessionDaoImpl) :
    Function1<SQLiteConnection, ArrayList<ProgramProgressSessionEntity>> {
    override operator fun invoke(_connection: SQLiteConnection): ArrayList<ProgramProgressSessionEntity> {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT `ProgramProgressSessions`.`id` AS `id`, `ProgramProgressSessions`.`status` AS `status`, `ProgramProgressSessions`.`program_key` AS `program_key`, `ProgramProgressSessions`.`program_revision` AS `program_revision`, `ProgramProgressSessions`.`created_at` AS `created_at` FROM ProgramProgressSessions WHERE status = 'COMPLETED'")
        try {
            val _result: kotlin.collections.ArrayList<ProgramProgressSessionEntity> = kotlin.collections.ArrayList<ProgramProgressSessionEntity>()
            while (_stmt.step()) {
                val _item: ProgramProgressSessionEntity
                val _tmpId: kotlin.String
                // Positions 0 to 4 follow the SELECT list order, so reordering the selected
                // columns means changing these indices too.
                _tmpId = _stmt.getText(0)
                val _tmpStatus: SessionStatus
                val _tmp: kotlin.String
                _tmp = _stmt.getText(1)
                _tmpStatus = dao.parseStatus(status = _tmp)
                val _tmpProgramKey: kotlin.String
                _tmpProgramKey = _stmt.getText(2)
                val _tmpProgramRevision: kotlin.String
                _tmpProgramRevision = _stmt.getText(3)
                val _tmpCreatedAt: java.time.OffsetDateTime
                val _tmp_1: kotlin.String?
                if (_stmt.isNull(4)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(4)
                }
                val _tmp_2: java.time.OffsetDateTime? = parseOffsetDateTime(value = _tmp_1)
                // A NULL created_at, or text that parseOffsetDateTime turns into null, throws
                // IllegalStateException here, which aborts the whole load rather than skipping the
                // row.
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_2
                }
                _item = ProgramProgressSessionEntity(_tmpId,_tmpStatus,_tmpProgramKey,_tmpProgramRevision,_tmpCreatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
