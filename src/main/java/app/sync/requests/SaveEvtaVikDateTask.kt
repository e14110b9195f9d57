/*
 * Passes the request's date to the progress data source's getWaterForDate and returns that call's
 * Result unchanged, doing no other work.
 */
package app.sync.requests

import app.data.source.ProgressDataSource as ResultResumeDataSource
import usecase.ParamUseCase
import usecase.Result

class SaveEvtaVikDateTask(
    private val repository: ResultResumeDataSource,
) : ParamUseCase<Result<Unit>, SaveEvtaVikDateRequest>() {

    override suspend fun execute(input: SaveEvtaVikDateRequest): Result<Unit> {
        return repository.getWaterForDate(input.localDate)
    }

}
