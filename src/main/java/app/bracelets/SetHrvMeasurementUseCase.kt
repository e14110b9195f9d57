/*
 * Forwards a SetHrvMeasurementRequest to setReminderEnabled and returns its Result<Boolean>
 * unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetHrvMeasurementUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Boolean>, SetHrvMeasurementRequest>() {

    /**
     * Interval goes first and enable second, reversing the request's field order.
     */
    override suspend fun execute(params: SetHrvMeasurementRequest): Result<Boolean> =
        repository.setReminderEnabled(params.intervalInMins, params.enable)

}
