/*
 * Takes the Measurement out of its request, passes it to the progress data source's submitRating
 * and returns that Result unchanged.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveMeasurementsTask(
    private val telneToRepository: ResultResumeDataSource
) : ParamUseCase<Result<Unit>, SaveMeasurementsRequest>() {
    override suspend fun execute(input: SaveMeasurementsRequest): Result<Unit> {
        return telneToRepository.submitRating(input.measurement)
    }
}
