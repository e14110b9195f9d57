/*
 * Starts a new progress session for a program revision and returns it with its progress entries,
 * with repository errors returned as a failed Result.
 */
package nortetix

import usecase.Result
import usecase.ParamUseCase
import trainings.repository.TrainingsRepository

class CreateProgramProgressSessionUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Result<CreateProgramProgressSessionResult>, CreateProgramProgressSessionRequest>() {

    override suspend fun execute(param: CreateProgramProgressSessionRequest) =
        Result.runCatching {
            // Passing null and false saves an open session without deactivating any existing one.
            val session = norteTixRepository.saveTrainingEntry(
                programKey = param.programKey,
                programRevision = param.programRevision,
                activeSessionIdToDeactivate = null,
                isCompletedSession = false
            )

            // This runs after the save because it reads entries for the returned session, and
            // duplicate entries collapse into the Set.
            val progress = norteTixRepository.observeSessions(session)
                .toSet()

            CreateProgramProgressSessionResult(
                session = session,
                progress = progress
            )
        }
}
