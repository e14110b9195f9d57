/*
 * Loads program progress, works out the state of the active session, and returns both as a
 * GetVersionedProgramsProgressResult. If the initial load fails, the exception decides the path:
 * an uninitialized-progress error goes through loadProgram, and anything else goes through
 * handleError, which falls back to the last stored session data. If the load succeeds, the session
 * is either kept, recreated through saveTrainingEntry when its status is NeedToRecreate, or
 * reported as NeedToCreateSession when absent. The resulting SessionResult then decides which
 * repository call supplies the returned progress entries.
 */
package nortetix

import com.jalvivo.obvibex.domainpersonalprogram.exception.ProgressNotInitializedException
import app.program.model.ProgramProgressSession
import app.program.model.RecreateStatus
import trainings.repository.TrainingsRepository
import usecase.Result
import usecase.SimpleUseCase as UseCase
import java.time.OffsetDateTime

class GetVersionedProgramsProgressUseCase(
    private val norteTixRepository: TrainingsRepository
) : UseCase() {

    override suspend fun invoke(): Result<GetVersionedProgramsProgressResult> {
        val progressResult = runCatching { norteTixRepository.setSoundEnabled(true) }
        if (progressResult.isFailure) {
            val throwable = progressResult.exceptionOrNull()
            return when {
                throwable is ProgressNotInitializedException -> try {
                    Result.Success(loadProgram())
                } catch (exception: Throwable) {
                    Result.Failure(exception)
                }
                throwable != null -> try {
                    Result.Success(handleError(throwable))
                } catch (exception: Throwable) {
                    Result.Failure(exception)
                }
                else -> Result.Failure(IllegalStateException("Something went wrong in program progress loading"))
            }
        }
        // Every failure has already returned above, so getOrThrow cannot throw here.
        val progress = progressResult.getOrThrow()

        //Check if session needs some updates to be recreated
        val sessionResult = progress.session?.let { session ->
            val needToRecreate =
                progress.recreateSessionStatus as? RecreateStatus.NeedToRecreate

            if (needToRecreate != null) {
                val (programKey, programRevision) = resolveNames(session)
                try {
                    // The current session is deactivated by its id; a null reply means no
                    // replacement exists, so the caller is told to create one.
                    val recreatedSession = norteTixRepository.saveTrainingEntry(
                        programKey = programKey,
                        programRevision = programRevision,
                        activeSessionIdToDeactivate = session.sessionId,
                        isCompletedSession = needToRecreate.isCompleted,
                    )

                    if (recreatedSession != null) {
                        SessionResult.HasActiveSession(recreatedSession)
                    } else {
                        SessionResult.NeedToCreateSession
                    }
                } catch (ex: Throwable) {
                    // A recreation error does not fail the whole call: it is recorded here, and
                    // the progress below then comes from getLastSession instead.
                    SessionResult.FailedToRetrieveSession(ex)
                }
            } else {
                SessionResult.HasActiveSession(session)
            }
        } ?: SessionResult.NeedToCreateSession

        // NeedToCreateSession and NoSession both reuse the progress from the initial load, since
        // they carry no session of their own to query.
        val lastSessionProgress = when (sessionResult) {
            is SessionResult.FailedToRetrieveSession -> norteTixRepository.getLastSession()
            is SessionResult.HasActiveSession -> norteTixRepository.observeSessions(
                sessionResult.session
            )
            is SessionResult.NeedToCreateSession, SessionResult.NoSession -> progress.progress
        }

        return Result.Success(
            GetVersionedProgramsProgressResult(
                progress = lastSessionProgress.toSet(),
                sessionResult = sessionResult
            )
        )
    }

    /**
     * If getLastSession throws here, both callers catch the exception and wrap it in a Failure.
     */
    private suspend fun handleError(throwable: Throwable): GetVersionedProgramsProgressResult {
        return GetVersionedProgramsProgressResult(
            progress = norteTixRepository.getLastSession().toSet(),
            sessionResult = SessionResult.FailedToRetrieveSession(throwable)
        )
    }

    private suspend fun resolveNames(session: ProgramProgressSession): Pair<String, String> {
        val lastSessionProgress = norteTixRepository.getLastSession()
        // Picks the entry with the latest dateTime. Undated entries count as OffsetDateTime.MIN,
        // so a single dated entry beats any number of undated ones. An empty list yields null,
        // which falls back to the session's own key and revision.
        val program = lastSessionProgress.maxByOrNull { entry ->
            entry.dateTime ?: OffsetDateTime.MIN
        }
        val programKey = program?.programKey ?: session.programKey
        val programRevision = program?.programRevision ?: session.programRevision
        return programKey to programRevision
    }

    private suspend fun loadProgram(): GetVersionedProgramsProgressResult {
        val updateSettings = try {
            norteTixRepository.updateSettings()
        } catch (throwable: Throwable) {
            // Returning from the catch ends loadProgram early with the fallback result built from
            // the last session.
            return handleError(throwable)
        }
        return GetVersionedProgramsProgressResult(
            progress = updateSettings.progress.toSet(),
            sessionResult = SessionResult.NeedToCreateSession
        )
    }
}
