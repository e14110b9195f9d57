/*
 * Saves finished workouts and reports a ProgressEvent. With a session, reorderTrainings runs
 * first. On ProgressNotUpToDateException, the stored progress is read through
 * setSoundEnabled(false) and the save is retried only if its session equals the request's;
 * otherwise ActiveSessionChanged is returned. Any other throwable, including one from the retry,
 * becomes Result.Failure.
 */
package nortetix

import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.program.model.ProgramProgressSession
import com.jalvivo.obvibex.domainpersonalprogram.exception.ProgressNotUpToDateException
import usecase.ParamUseCase
import usecase.Result
import trainings.repository.TrainingsRepository

class SaveVelreRixProgressUseCase(
    private val repository: TrainingsRepository
) : ParamUseCase<Result<ProgressEvent>, SaveVelreRixProgressRequest>() {

    override suspend fun execute(request: SaveVelreRixProgressRequest): Result<ProgressEvent> {
        val programs = request.progress
        val session = request.session
        return try {
            val event: ProgressEvent =
                if (session != null) {
                    try {
                        repository.reorderTrainings(programs, session)
                        ProgressEvent.ProgressSaved
                    } catch (e: ProgressNotUpToDateException) {
                        fetchProgressAndPushProgressIfNeeded(programs, session)
                    }
                } else {
                    repository.saveTrainings(programs)
                    ProgressEvent.ProgressSaved
                }
            Result.Success(event)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    // Pushes the progress again only if the stored session still matches; otherwise reports the newer session.
    private suspend fun fetchProgressAndPushProgressIfNeeded(
        programs: List<FinishedWorkout>,
        session: ProgramProgressSession
    ): ProgressEvent {
        val currentProgress = repository.setSoundEnabled(false)
        return if (currentProgress.session == session) {
            repository.reorderTrainings(programs, session)
            ProgressEvent.ProgressSaved
        } else {
            ProgressEvent.ActiveSessionChanged(
                progress = currentProgress.progress.toSet(),
                newSession = requireNotNull(currentProgress.session),
            )
        }
    }
}
