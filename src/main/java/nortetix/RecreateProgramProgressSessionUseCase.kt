/*
 * Replaces an active progress session by saving a new one that deactivates the given id, with one
 * recovery path. When the first save fails with ProgressNotUpToDateException, execute reloads the
 * latest progress and then either saves again or returns the session that is already active. Any
 * other failure, and any success, from the first save is returned unchanged.
 */
package nortetix

import app.program.model.ProgramProgressSession
import usecase.Result
import usecase.ParamUseCase
import com.jalvivo.obvibex.domainpersonalprogram.exception.ProgressNotUpToDateException
import trainings.repository.TrainingsRepository

class RecreateProgramProgressSessionUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Result<ProgramProgressSession>, RecreateProgramProgressSessionRequest>() {

    override suspend fun execute(param: RecreateProgramProgressSessionRequest): Result<ProgramProgressSession> {
        val result = Result.runCatching {
            norteTixRepository.saveTrainingEntry(
                programKey = param.programKey,
                programRevision = param.programRevision,
                activeSessionIdToDeactivate = param.sessionIdToDeactivate,
                isCompletedSession = param.isCompletedSession
            )
        }
        // outdated local progress -> reload it and retry
        return if (result is Result.Failure && result.error is ProgressNotUpToDateException) {
            // This needs its own runCatching because the recovery can also throw, either from the
            // second save or from requireNotNull on a missing session.
            Result.runCatching { reloadProgressAndRecreateSessionIfNeeded(param) }
        } else {
            result
        }
    }

    private suspend fun reloadProgressAndRecreateSessionIfNeeded(
        request: RecreateProgramProgressSessionRequest
    ): ProgramProgressSession {
        // The session on the returned progress decides the branch below, and it may be null.
        val latestProgress = norteTixRepository.setSoundEnabled(false)

        // For example, with "s1" to deactivate, a reloaded session "s1" is saved again and a
        // reloaded "s2" is returned without saving. A null session never matches, so it reaches
        // requireNotNull.
        return if (latestProgress.session?.sessionId == request.sessionIdToDeactivate) {
            // actual state of progress is same as to be deactivated -> recreate session for it
            norteTixRepository.saveTrainingEntry(
                programKey = request.programKey,
                programRevision = request.programRevision,
                activeSessionIdToDeactivate = request.sessionIdToDeactivate,
                isCompletedSession = request.isCompletedSession
            )
        } else {
            // actual state of progress (new Active session) -> just return it
            requireNotNull(latestProgress.session)
        }
    }
}
