/*
 * Runs caller-supplied SQL with String arguments and maps each result row to a
 * ProgramProgressSessionEntity. Arguments are bound in list order and column positions are
 * resolved by name. Each row's status goes through dao.parseStatus and its created_at goes through
 * parseOffsetDateTime. The statement is closed in the finally block whether the rows load or an
 * exception is thrown.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import app.converters.parseOffsetDateTime
import app.progress2.ProgramProgressSessionEntity

class QuerySessionsByIdsQuery(val query: String,
        val args: ArrayList<String>, val dao: ProgressSessionDaoImpl) :
    Function1<SQLiteConnection,
            ArrayList<ProgramProgressSessionEntity>> {
    override operator fun invoke(_connection: SQLiteConnection):
            ArrayList<ProgramProgressSessionEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(query)
        try {
            var _argIndex: kotlin.Int = 1
            // Arguments bind as text starting at parameter 1, so args [a, b] fill the first and
            // second placeholders; placeholders beyond the list stay unbound and read as NULL in
            // SQLite.
            for (_item: kotlin.String in args) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // Looking columns up by name lets the query select these five columns in any order,
            // but each must be present under exactly these names or getColumnIndexOrThrow throws.
            val _columnIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfStatus: kotlin.Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfProgramKey: kotlin.Int = getColumnIndexOrThrow(_stmt, "program_key")
            val _columnIndexOfProgramRevision: kotlin.Int = getColumnIndexOrThrow(_stmt,
                    "program_revision")
            val _columnIndexOfCreatedAt: kotlin.Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _result: kotlin.collections.ArrayList<ProgramProgressSessionEntity> =
                    kotlin.collections.ArrayList<ProgramProgressSessionEntity>()
            while (_stmt.step()) {
                val _item_1: ProgramProgressSessionEntity
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpStatus: SessionStatus
                val _tmp: kotlin.String
                _tmp = _stmt.getText(_columnIndexOfStatus)
                _tmpStatus = dao.parseStatus(status = _tmp)
                val _tmpProgramKey: kotlin.String
                _tmpProgramKey = _stmt.getText(_columnIndexOfProgramKey)
                val _tmpProgramRevision: kotlin.String
                _tmpProgramRevision = _stmt.getText(_columnIndexOfProgramRevision)
                val _tmpCreatedAt: java.time.OffsetDateTime
                val _tmp_1: kotlin.String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt)
                }
                val _tmp_2: java.time.OffsetDateTime? = parseOffsetDateTime(value = _tmp_1)
                // A NULL created_at, or one that parseOffsetDateTime cannot turn into a value,
                // throws IllegalStateException and ends the load with no partial list returned.
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_2
                }
                _item_1 = ProgramProgressSessionEntity(_tmpId,_tmpStatus,_tmpProgramKey,
                        _tmpProgramRevision,_tmpCreatedAt)
                _result.add(_item_1)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
