/*
 * Unwraps the request's list of sample sets and passes it to the repository's saveHeartRateData,
 * returning that Result unchanged.
 */
package app.di.factory8

import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

internal class SaveHeartRateDataUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, SaveHeartRateDataRequest>() {

    override suspend fun execute(param: SaveHeartRateDataRequest): Result<Unit> {
        return repository.saveHeartRateData(param.data)
    }
}
