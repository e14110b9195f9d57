/*
 * Forwards a SetHeartRateMeasurementRequest to the repository's setGoalReached and returns that
 * Result<Boolean> as is.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetHeartRateMeasurementUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Boolean>, SetHeartRateMeasurementRequest>() {

    /**
     * Arguments go interval first, then enable, reversing the request's field order.
     */
    override suspend fun execute(params: SetHeartRateMeasurementRequest): Result<Boolean> =
        repository.setGoalReached(params.intervalInMins, params.enable)

}
