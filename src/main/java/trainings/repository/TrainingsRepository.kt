package trainings.repository

import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixProgress
import app.program.model.RecommendedProgramIdentity
import app.program.model.VelreRixSettings
import app.program.model.VelreRixEntry
import java.io.Serializable

/**
 * Storage for program progress, sessions and settings. Every call suspends except
 * clearProgramProgressCache, which can run outside a coroutine.
 */
interface TrainingsRepository {
    suspend fun saveRecommendedProgramIdentity(identity: RecommendedProgramIdentity): Any?

    suspend fun getProgramProgress(programKey: String): Any?

    suspend fun saveVelreRixSettings(settings: VelreRixSettings): Any?

    suspend fun getProgramProgressSessions(): Serializable?

    suspend fun getRecommendedProgramIdentity(): Any?

    suspend fun saveProgramProgressSessions(sessions: List<*>): Any?

    suspend fun initializeProgramProgress(): Any?

    suspend fun clearVelreRixProgress(programKey: String): Any?

    suspend fun saveProgramProgressSession(session: ProgramProgressSession): Serializable?

    suspend fun deleteProgramProgressSessions(ids: List<*>): Any?

    fun clearProgramProgressCache(programKey: String?): Unit?

    suspend fun updateProgramProgress(
        programKey: String,
        sessionKey: String,
        previousSessionKey: String?,
        isCompleted: Boolean
    ): Any?

    suspend fun getVelreRixSettings(programKey: String): Any?

    suspend fun setProgramProgressEnabled(isEnabled: Boolean): Any?

    suspend fun saveProgramProgressEntry(
        programKey: String,
        sessionKey: String,
        value: String
    ): Any?

    suspend fun saveLastProgramKey(programKey: String): Any?

    suspend fun updateProgramProgressSessions(
        items: List<*>,
        session: ProgramProgressSession
    ): Any?

    // The forms the program-progress use cases call, over the members of the same shape above.

    /** The program progress; false reloads it after an out-of-date failure. */
    suspend fun setSoundEnabled(enable: Boolean): VelreRixProgress = setProgramProgressEnabled(enable) as VelreRixProgress

    /** Starts a session for the program revision, deactivating the given one. */
    suspend fun saveTrainingEntry(
        programKey: String,
        programRevision: String,
        activeSessionIdToDeactivate: String?,
        isCompletedSession: Boolean,
    ): ProgramProgressSession =
        updateProgramProgress(programKey, programRevision, activeSessionIdToDeactivate, isCompletedSession) as ProgramProgressSession

    /** The session brought up to date with the program revision. */
    suspend fun createTraining(sessionId: String, programKey: String, programRevision: String): ProgramProgressSession =
        saveProgramProgressEntry(programKey, sessionId, programRevision) as ProgramProgressSession

    /** The workout progress entries of the session. */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeSessions(session: ProgramProgressSession): Collection<ProgramWorkoutProgressEntry> =
        saveProgramProgressSession(session) as Collection<ProgramWorkoutProgressEntry>

    /** Saves the finished workouts into the session's progress. */
    suspend fun reorderTrainings(programs: List<*>, session: ProgramProgressSession) {
        updateProgramProgressSessions(programs, session)
    }

    /** Saves the finished workouts with no session check. */
    suspend fun saveTrainings(programs: List<*>) {
        saveProgramProgressSessions(programs)
    }

    /** The workout progress entries of the last session. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLastSession(): List<ProgramWorkoutProgressEntry> =
        (getProgramProgressSessions() as Collection<ProgramWorkoutProgressEntry>).toList()

    /** Sets up the program progress where none is stored yet, and returns it. */
    suspend fun updateSettings(): VelreRixProgress = initializeProgramProgress() as VelreRixProgress

    /** The actual content of the program with the key (GetActualProgramContentUseCase). */
    suspend fun removeTraining(userName: String): VelreRixEntry

    /** The content of the program recommended for the identity (GetNorteTixContentUseCase). */
    suspend fun fetchTrainingDetails(programIdentity: RecommendedProgramIdentity): VelreRixEntry

    /** The program key last saved with saveLastProgramKey: the active program's. */
    suspend fun restoreState(): String
}
