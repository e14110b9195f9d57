/*
 * Reads and writes program progress sessions through the trainings progress DAO of the given
 * database. Only saveProgramSessions runs inside a Room transaction, while the other writes are
 * issued as separate DAO calls.
 */
package app.factory9

import androidx.room.withTransaction
import app.progress2.ProgramProgressSessionEntity
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus

public class TrainingsProgressLocalStore(public val database: TrainingsDatabase) {

    public suspend fun getActiveProgramSession(): ProgramProgressSessionEntity? {
        // Picks the entity with the latest createdAt, and returns null when the DAO returns an
        // empty list.
        return database.trainingsProgressDao().loadSessionStatus()
            .maxByOrNull(ProgramProgressSessionEntity::createdAt)
    }

    public suspend fun saveProgramSessions(sessions: List<ProgramProgressSessionEntity>) {
        database.withTransaction {
            database.trainingsProgressDao().insertCollections(sessions)
        }
    }

    public suspend fun updateMissingSessionForProgressEntries(
        status: String,
        sessionIds: String,
        names: String
    ) {
        // Both updates take the same status and sessionIds, and only the second one also uses
        // names.
        database.trainingsProgressDao().updateSessionDetails(status, sessionIds)
        database.trainingsProgressDao().updateSessionRange(status, sessionIds, names)
    }

    public suspend fun closeSession(sessionId: String) {
        database.trainingsProgressDao().updateSessionStatusBySession(sessionId, SessionStatus.CLOSED)
        database.trainingsProgressDao().loadSessionByName(sessionId)
    }
}
