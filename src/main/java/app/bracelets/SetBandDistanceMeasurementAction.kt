/*
 * Suspending use case that forwards the request's isMetric flag to the repository's setUnitsMetric
 * and returns the resulting Result<Unit> without change.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBandDistanceMeasurementAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, SetBandDistanceMeasurementRequest>() {

    override suspend fun execute(param: SetBandDistanceMeasurementRequest): Result<Unit> {
        return repository.setUnitsMetric(param.isMetric)
    }

}
