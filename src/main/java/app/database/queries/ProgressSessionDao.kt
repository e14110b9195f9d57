package app.database.queries

import app.progress2.ProgramProgressSessionEntity
import app.progress2.VelreRixWorkoutProgressEntity
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus

/**
 * The DAO of the program progress rows (VelreRixWorkoutsProgress) and their sessions
 * (ProgramProgressSessions); ProgressSessionDaoImpl is the database's implementation.
 */
abstract class ProgressSessionDao {
    abstract suspend fun deleteSession(programKey: String)

    abstract suspend fun deleteSessionById(sessionId: String)

    abstract suspend fun deleteSessionsByKeys(programKey: String, programRevision: String)

    abstract suspend fun insertProgress(progress: ArrayList<VelreRixWorkoutProgressEntity>)

    abstract suspend fun getActiveSessions(): List<ProgramProgressSessionEntity>

    abstract suspend fun getAllProgress(): List<VelreRixWorkoutProgressEntity>

    abstract suspend fun getAllSessions(): List<ProgramProgressSessionEntity>

    abstract suspend fun getOpenSessions(): List<ProgramProgressSessionEntity>

    abstract suspend fun getSessionsByProgramKey(programKey: String): List<VelreRixWorkoutProgressEntity>

    abstract suspend fun getSessionsByStatus(status: String): List<VelreRixWorkoutProgressEntity>

    abstract suspend fun getProgressByKey(sessionId: String): List<ProgramProgressSessionEntity>

    abstract suspend fun getSessionsByIds(sessionIds: ArrayList<String>): List<ProgramProgressSessionEntity>

    abstract suspend fun updateSessionStatus(sessionId: String, status: SessionStatus)

    abstract suspend fun setSessionStatus(sessionId: String, status: SessionStatus)

    abstract suspend fun updateProgressSessionKeys(oldSessionId: String, newSessionId: String, programRevision: String)

    abstract suspend fun deleteSessionsByIds(sessionIds: List<String>)

    abstract suspend fun insertSessions(sessions: List<ProgramProgressSessionEntity>)
}
