/*
 * Writes one status to every ProgramProgressSessions row that has the given program key, in one
 * statement.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus

/** Sets the status of the sessions of one program. */
class UpdateSessionStatusQuery(val dao: ProgressSessionDaoImpl, val status: SessionStatus, val programKey: String) : (SQLiteConnection) -> Unit {
    public override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE ProgramProgressSessions SET status = ? WHERE program_key = ?").use { statement ->
            statement.bindText(1, dao.statusName(status))
            statement.bindText(2, programKey)
            statement.step()
        }
    }
}
