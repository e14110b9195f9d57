/*
 * Takes the date out of its value-class request, passes it to the progress data source's
 * getWorkoutsForDate and returns that call's Result unchanged, adding nothing.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveUpdateYourMeasurementsDateTask(
    private val repository: ResultResumeDataSource,
) : ParamUseCase<Result<Unit>, SaveUpdateYourMeasurementsDateRequest>() {

    override suspend fun execute(input: SaveUpdateYourMeasurementsDateRequest): Result<Unit> {
        return repository.getWorkoutsForDate(input.localDate)
    }

}
