/*
 * Fetches a program progress session from the repository by session id, program key and revision,
 * and wraps the outcome in a Result. If that first call fails with ProgressNotUpToDateException,
 * progress is reloaded, and either the session found there is returned or the same creation call
 * is tried once more. Any other outcome is whatever onFailure yields.
 */
package nortetix

import com.jalvivo.obvibex.domainpersonalprogram.exception.ProgressNotUpToDateException
import app.program.model.ProgramProgressSession
import trainings.repository.TrainingsRepository
import usecase.ParamUseCase
import usecase.Result

class GetUpToDateProgramUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Result<ProgramProgressSession>, UpdateProgramProgressSessionRequest>() {

    override suspend fun execute(params: UpdateProgramProgressSessionRequest) = try {
        val session = norteTixRepository.createTraining(
            sessionId = params.sessionId,
            programKey = params.programKey,
            programRevision = params.programRevision
        )
        Result.Success(session)
    } catch (throwable: Throwable) {
        Result.Failure(throwable)
    }.recreateSessionIfNeeded(params)

    private suspend fun Result<ProgramProgressSession>.recreateSessionIfNeeded(
        params: UpdateProgramProgressSessionRequest
    ): Result<ProgramProgressSession> {
        // The return inside this lambda exits recreateSessionIfNeeded itself, so the reloaded
        // result replaces the failed one; this only compiles because onFailure is inline.
        return onFailure { throwable ->
            if (throwable is ProgressNotUpToDateException) {
                val result = try {
                    Result.Success(loadUpdatedProgram(params))
                } catch (exception: Throwable) {
                    Result.Failure(exception)
                }
                return result
            }
        }
    }

    private suspend fun loadUpdatedProgram(
        params: UpdateProgramProgressSessionRequest
    ): ProgramProgressSession {
        // Passing false here is the only difference from the progress load in
        // GetVersionedProgramsProgressUseCase, which passes true.
        val progress = norteTixRepository.setSoundEnabled(enable = false)
        val session = progress.session
        // Another session is active: return it; otherwise retry against the refreshed program
        return if (session?.sessionId != params.sessionId) {
            // A null session also lands here, because null differs from the requested id;
            // requireNotNull then throws, and the catch in recreateSessionIfNeeded turns that into
            // a Failure.
            requireNotNull(session)
        } else {
            norteTixRepository.createTraining(
                sessionId = params.sessionId,
                programKey = params.programKey,
                programRevision = params.programRevision
            )
        }
    }
}
