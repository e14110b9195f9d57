/*
 * Runs as a parameterised use case that passes the request's date to the progress data source's
 * getStepsForDate and returns that Result unchanged.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveCompletedWorkoutTask(
    private val repository: ResultResumeDataSource,
) : ParamUseCase<Result<Unit>, SaveCompletedWorkoutRequest>() {

    override suspend fun execute(input: SaveCompletedWorkoutRequest): Result<Unit> {
        return repository.getStepsForDate(input.localDate)
    }

}
