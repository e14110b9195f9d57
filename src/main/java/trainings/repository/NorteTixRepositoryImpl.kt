/*
 * Keeps the personal program's progress in the local trainings database and matches it against the
 * server through the rest store. Each rest call returns a container holding either data or a
 * throwable, and the methods rethrow that throwable. Stored sessions and entries are read through
 * the progress DAO and mapped with the time provider's zone offset, while the settings rows use
 * raw SQL inside performSuspending. The active session is taken to be the open session with the
 * latest createdAt. Methods that change stored sessions or entries set cachedProgress to null, so
 * the next setProgramProgressEnabled(true) loads from the server again.
 */
package trainings.repository

import androidx.room.util.performSuspending
import app.database.queries.ProgressSessionDao
import app.domain.model.TimeProvider
import app.factory9.TrainingsDataStore
import app.factory9.TrainingsProgressRestStore
import app.program.model.FinishedWorkoutFromVelreRix
import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.RecommendedProgramIdentity
import app.program.model.RecreateStatus
import app.program.model.VelreRixProgress
import app.program.model.VelreRixSettings
import app.program.model.VelreRixEntry
import app.progress2.ProgramProgressSessionEntity
import app.settings.mapping.ProgressMapper
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import com.jalvivo.obvibex.domainpersonalprogram.exception.ProgressNotInitializedException
import com.jalvivo.obvibex.domainpersonalprogram.exception.ProgressNotUpToDateException
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import java.io.Serializable

/**
 * The personal program's progress repository: sessions and workout progress in the trainings database
 * (ProgramProgressSessions, VelreRixWorkoutsProgress), kept in step with the server's program progress,
 * the program settings (VersionedProgramsSettings) and the last program key (TrainingsDataStore).
 * The loaded progress is cached until clearProgramProgressCache or a reload.
 */
internal class NorteTixRepositoryImpl(
    private val database: TrainingsDatabase,
    private val restStore: TrainingsProgressRestStore,
    private val trainingsDataStore: TrainingsDataStore,
    private val timeProvider: TimeProvider,
) : TrainingsRepository {

    /**
     * This is a getter, so every access asks the database for the DAO again instead of holding one
     * instance.
     */
    private val progressDao: ProgressSessionDao
        get() = database.soundDao()

    /**
     * Volatile makes a value written on one thread visible to reads on others. A null value means
     * the next progress load goes to the server.
     */
    @Volatile
    private var cachedProgress: VelreRixProgress? = null

    /**
     * This value lives only in memory, and nothing in this class persists it.
     */
    @Volatile
    private var recommendedProgramIdentity: RecommendedProgramIdentity? = null

    override suspend fun saveRecommendedProgramIdentity(identity: RecommendedProgramIdentity): Any? {
        recommendedProgramIdentity = identity
        return Unit
    }

    override suspend fun getRecommendedProgramIdentity(): Any? = recommendedProgramIdentity

    /** The stored progress of the program, as entries. */
    override suspend fun getProgramProgress(programKey: String): Any? =
        ProgressMapper.mapProgressWithOffset(progressDao.getSessionsByProgramKey(programKey), timeProvider.getZoneOffset())

    /**
     * Passing false then true makes this a writable transaction. INSERT OR REPLACE keeps one row
     * per program_key, so saving again overwrites the earlier settings.
     */
    override suspend fun saveVelreRixSettings(settings: VelreRixSettings): Any? =
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO VersionedProgramsSettings (program_key, program_intensity, program_limitations, use_program_with_equipment, workout_place) VALUES (?, ?, ?, ?, ?)"
            )
            try {
                statement.bindText(1, settings.programKey)
                // Intensity is stored by its levelKey. The reader looks it up with first, which
                // throws NoSuchElementException if no DifficultyLevel has the stored key.
                statement.bindText(2, settings.intensity.levelKey)
                // The enum's name is stored and read back with valueOf, so renaming an entry makes
                // rows saved earlier unreadable.
                statement.bindText(3, settings.dormeVia.name)
                // SQLite has no boolean type, so this stores 1 or 0, and the reader treats any
                // non-zero value as true.
                statement.bindLong(4, if (settings.useEquipment) 1L else 0L)
                val place = settings.workoutPlace
                // A missing place is stored as SQL NULL, which getVelreRixSettings turns back into
                // null.
                if (place == null) statement.bindNull(5) else statement.bindText(5, place.id)
                statement.step()
            } finally {
                // The finally block closes the statement even when binding or stepping throws.
                statement.close()
            }
            Unit
        }

    /**
     * Passing true then false makes this a read-only access with no transaction.
     */
    override suspend fun getVelreRixSettings(programKey: String): Any? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT program_intensity, program_limitations, use_program_with_equipment, workout_place FROM VersionedProgramsSettings WHERE program_key = ?"
            )
            try {
                statement.bindText(1, programKey)
                // A false step means no row has this key, so the result is null rather than an
                // exception.
                if (!statement.step()) {
                    null
                } else {
                    val levelKey = statement.getText(0)
                    val limitation = statement.getText(1)
                    // Column 3 is checked for NULL before it is read. A stored id that no
                    // WorkoutPlace matches also gives null, through firstOrNull below.
                    val placeId = if (statement.isNull(3)) null else statement.getText(3)
                    VelreRixSettings(
                        programKey = programKey,
                        intensity = DifficultyLevel.entries.first { it.levelKey == levelKey },
                        dormeVia = ProgramEltaLio.valueOf(limitation),
                        useEquipment = statement.getLong(2) != 0L,
                        workoutPlace = WorkoutPlace.entries.firstOrNull { it.id == placeId },
                    )
                }
            } finally {
                statement.close()
            }
        }

    /** The workout progress entries of the active (latest open) session. */
    override suspend fun getProgramProgressSessions(): Serializable? {
        // With no open session the result is an empty list, never null.
        val session = progressDao.getOpenSessions().maxByOrNull(ProgramProgressSessionEntity::createdAt)
            ?: return ArrayList<ProgramWorkoutProgressEntry>()
        return ArrayList(sessionEntries(session.sessionId))
    }

    /** Saves finished workouts with no session check: stored locally, unsynced. */
    override suspend fun saveProgramProgressSessions(sessions: List<*>): Any? {
        // Items of any other type are dropped. The kept workouts keep whatever sessionId they
        // already carry.
        val workouts = sessions.filterIsInstance<FinishedWorkoutFromVelreRix>()
        progressDao.insertProgress(ArrayList(ProgressMapper.mapWorkoutRecords(workouts)))
        cachedProgress = null
        return Unit
    }

    /** The user has no progress on the server yet: an empty progress with no session. */
    override suspend fun initializeProgramProgress(): Any? {
        // This empty progress is cached, so setProgramProgressEnabled(true) returns it without a
        // server call until something clears the cache.
        val progress = VelreRixProgress(session = null, progress = emptyList(), recreateSessionStatus = RecreateStatus.NoNeedToRecreate)
        cachedProgress = progress
        return progress
    }

    override suspend fun clearVelreRixProgress(programKey: String): Any? {
        progressDao.deleteSession(programKey)
        cachedProgress = null
        return Unit
    }

    /** The workout progress entries of the session. */
    override suspend fun saveProgramProgressSession(session: ProgramProgressSession): Serializable? =
        ArrayList(sessionEntries(session.sessionId))

    /** The program contents of the given versions: no content source stands in this repository. */
    override suspend fun deleteProgramProgressSessions(ids: List<*>): Any? =
        throw UnsupportedOperationException("Program content is not held by the progress repository")

    /** The program's actual content: no content source stands in this repository. */
    override suspend fun removeTraining(userName: String): VelreRixEntry =
        throw UnsupportedOperationException("Program content is not held by the progress repository")

    /** The recommended program's content: no content source stands in this repository. */
    override suspend fun fetchTrainingDetails(programIdentity: RecommendedProgramIdentity): VelreRixEntry =
        throw UnsupportedOperationException("Program content is not held by the progress repository")

    override fun clearProgramProgressCache(programKey: String?): Unit? {
        cachedProgress = null
        return Unit
    }

    /**
     * Creates a session for the program revision on the server, closing the one to deactivate, and stores it.
     * The active session no longer being the one to deactivate means the local progress is out of date.
     */
    override suspend fun updateProgramProgress(
        programKey: String,
        sessionKey: String,
        previousSessionKey: String?,
        isCompleted: Boolean
    ): Any? {
        // The local active session must be the one being replaced, but having no open session
        // locally passes the check. For example, previous "s1" with active "s2" throws before any
        // server call.
        if (previousSessionKey != null) {
            val active = progressDao.getOpenSessions().maxByOrNull(ProgramProgressSessionEntity::createdAt)
            if (active != null && active.sessionId != previousSessionKey) throw ProgressNotUpToDateException
        }
        val container = restStore.createProgressSession(
            programId = programKey,
            request = ProgressMapper.toCreateSessionRequest(programKey, sessionKey, previousSessionKey),
        )
        // Without data, the container's throwable is rethrown, or an IllegalStateException if the
        // container has none.
        val response = container.data ?: throw (container.throwable ?: IllegalStateException("No session created"))
        // The old session is closed locally only after the server has created the new one, so a
        // failed create leaves local state untouched.
        if (previousSessionKey != null) {
            progressDao.updateSessionStatus(previousSessionKey, if (isCompleted) SessionStatus.COMPLETED else SessionStatus.CLOSED)
        }
        val entity = ProgressMapper.toSessionEntity(response, programKey, sessionKey, timeProvider.getOffsetDateTime())
        progressDao.insertSessions(listOf(entity))
        cachedProgress = null
        // The count is taken after the status update above, so a previous session just marked
        // COMPLETED is included.
        return ProgressMapper.toSessionRecord(entity, completedSessionsCount())
    }

    /** Reopens the session on the server for the program revision and moves its stored progress to it. */
    override suspend fun saveProgramProgressEntry(
        programKey: String,
        sessionKey: String,
        value: String
    ): Any? {
        val container = restStore.updateProgressSession(
            programId = programKey,
            sessionId = sessionKey,
            request = ProgressMapper.toOpenSessionRequest(programKey, value),
        )
        // Only the throwable is checked here; the response data is not read.
        container.throwable?.let { throw it }
        // An existing row for the key is copied with the new program and value. If there is none,
        // an OPEN session stamped with the current time is created.
        val entity = progressDao.getProgressByKey(sessionKey).firstOrNull()
            ?.copyWithProgram(programKey, value)
            ?: ProgramProgressSessionEntity(sessionKey, SessionStatus.OPEN, programKey, value, timeProvider.getOffsetDateTime())
        progressDao.insertSessions(listOf(entity))
        progressDao.updateProgressSessionKeys(sessionKey, sessionKey, value)
        cachedProgress = null
        return ProgressMapper.toSessionRecord(entity, completedSessionsCount())
    }

    /**
     * The program progress: the cached one, or the server's, stored locally with the unsynced workouts
     * pushed. false always reloads it. No progress on the server throws ProgressNotInitializedException.
     */
    override suspend fun setProgramProgressEnabled(isEnabled: Boolean): Any? {
        // True returns the cached progress when there is one. False always skips the cache and
        // reloads.
        if (isEnabled) cachedProgress?.let { return it }
        val container = restStore.getProgramList()
        val response = container.data ?: throw (container.throwable ?: IllegalStateException("No program progress"))
        // No sessions on the server throws before anything is stored locally.
        if (response.sessions.isEmpty()) throw ProgressNotInitializedException
        val remote = ProgressMapper.mapProgressResponse(response, timeProvider.getZoneOffset())
        // Server data is stored first, so pushUnsynced sees it alongside local entries that are
        // still unsynced.
        progressDao.insertSessions(remote.sessions)
        progressDao.insertProgress(ArrayList(remote.progressEntries))
        // The active session here is chosen from the server response, not from the DAO.
        val active = remote.sessions.filter { it.status == SessionStatus.OPEN }.maxByOrNull(ProgramProgressSessionEntity::createdAt)
        // If the push fails it throws before the cache is set, but the server data stored above
        // stays.
        if (active != null) pushUnsynced(active)
        val progress = VelreRixProgress(
            session = active?.let { ProgressMapper.toSessionRecord(it, completedSessionsCount()) },
            progress = active?.let { sessionEntries(it.sessionId) } ?: emptyList(),
            recreateSessionStatus = RecreateStatus.NoNeedToRecreate,
        )
        cachedProgress = progress
        return progress
    }

    /** Saves the finished workouts into the session and pushes them; another active session throws ProgressNotUpToDateException. */
    override suspend fun updateProgramProgressSessions(
        items: List<*>,
        session: ProgramProgressSession
    ): Any? {
        val active = progressDao.getOpenSessions().maxByOrNull(ProgramProgressSessionEntity::createdAt)
        // Having no open session at all also throws.
        if (active == null || active.sessionId != session.sessionId) throw ProgressNotUpToDateException
        // Workouts are restamped with this session's id so that pushUnsynced, which filters by
        // sessionId, picks them up.
        val workouts = items.filterIsInstance<FinishedWorkoutFromVelreRix>().map { it.copy(sessionId = session.sessionId) }
        progressDao.insertProgress(ArrayList(ProgressMapper.mapWorkoutRecords(workouts)))
        // The insert comes before the push, so a failed push leaves these workouts stored and
        // unsynced until a later push sends them.
        pushUnsynced(active)
        cachedProgress = null
        return Unit
    }

    override suspend fun saveLastProgramKey(programKey: String): Any? {
        trainingsDataStore.setLastProgramKey(programKey)
        return Unit
    }

    /** The last saved program key; none saved yet gives an empty key. */
    override suspend fun restoreState(): String = trainingsDataStore.getFirstProgress().orEmpty()

    /**
     * Every stored entry is loaded and then filtered in memory by session.
     */
    private suspend fun sessionEntries(sessionId: String): List<ProgramWorkoutProgressEntry> =
        ProgressMapper.mapProgressWithOffset(
            progressDao.getAllProgress().filter { it.sessionId == sessionId },
            timeProvider.getZoneOffset(),
        )

    /**
     * Counts completed sessions across all stored programs, not just one.
     */
    private suspend fun completedSessionsCount(): Int =
        progressDao.getAllSessions().count { it.status == SessionStatus.COMPLETED }

    /** Sends the session's unsynced workouts to the server and marks them synced. */
    private suspend fun pushUnsynced(session: ProgramProgressSessionEntity) {
        // Selects entries of this session not yet marked synced. The program key is not filtered
        // here.
        val unsynced = progressDao.getAllProgress().filter { !it.synced && it.sessionId == session.sessionId }
        // With nothing to send, no request is made.
        if (unsynced.isEmpty()) return
        val container = restStore.pushProgramProgress(
            session.programKey,
            ProgressMapper.toPushProgressRequest(unsynced, session.sessionId, timeProvider.getOffsetDateTime()),
        )
        // A failed push throws before any entry is marked, so the same entries are sent again on
        // the next push.
        container.throwable?.let { throw it }
        // All entries are marked synced in one write transaction.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE VelreRixWorkoutsProgress SET synced = 1 WHERE session_id = ? AND program_key = ? AND program_revision = ? AND entry_day_id = ? AND entry_activity_id = ?"
            )
            try {
                // The WHERE clause matches all five key columns, so each pass marks exactly the
                // rows of one entry. Resetting the statement lets it be reused, and all five
                // values are bound again for each entry.
                unsynced.forEach { entry ->
                    statement.reset()
                    statement.bindText(1, entry.sessionId)
                    statement.bindText(2, entry.programKey)
                    statement.bindText(3, entry.programRevision)
                    statement.bindText(4, entry.programDayId)
                    statement.bindText(5, entry.programActivityId)
                    statement.step()
                }
            } finally {
                statement.close()
            }
        }
    }
}
