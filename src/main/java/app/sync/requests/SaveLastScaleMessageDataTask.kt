/*
 * Hands the whole request object, timestamp and day together, to the progress data source's
 * updateSettings without unpacking it, and returns that Result unchanged.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveLastScaleMessageDataTask(
    private val repository: ResultResumeDataSource,
) : ParamUseCase<Result<Unit>, SaveLastScaleMessageDataRequest>() {

    override suspend fun execute(input: SaveLastScaleMessageDataRequest): Result<Unit> {
        return repository.updateSettings(input)
    }

}
