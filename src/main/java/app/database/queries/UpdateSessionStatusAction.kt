/*
 * Sets the status of the ProgramProgressSessions row whose id equals sessionId, storing the text
 * that dao.statusName produces for the status. An id that matches no row changes nothing and
 * raises no error, and the statement is closed in the finally block.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus

class UpdateSessionStatusAction(
    val dao: ProgressSessionDaoImpl,
    val status: SessionStatus,
    val sessionId: String
) : Function1<SQLiteConnection, kotlin.Unit> {
    override operator fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare("UPDATE ProgramProgressSessions SET status = ? WHERE id = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, dao.statusName(status = status))
            _argIndex = 2
            _stmt.bindText(_argIndex, sessionId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
