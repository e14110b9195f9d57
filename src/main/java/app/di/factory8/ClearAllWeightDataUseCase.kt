/*
 * Clears all data for a given source from the steps data source, taking a steps-by-source request.
 */
package app.di.factory8

import repository.HealthStepsDataSource
import usecase.ParamUseCase
import usecase.Result

class ClearAllWeightDataUseCase(
    private val repository: HealthStepsDataSource,
) : ParamUseCase<Result<Unit>, ClearAllStepsDataBySourceRequest>() {

    /**
     * Only the request's source is used, and the repository's Result passes through untouched.
     */
    override suspend fun execute(param: ClearAllStepsDataBySourceRequest): Result<Unit> =
        repository.clearAllDataBySource(param.source)
}
