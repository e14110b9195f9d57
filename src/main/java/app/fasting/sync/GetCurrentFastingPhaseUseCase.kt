/*
 * Resolves the fasting state for a given time. It asks the training data source to update its
 * schedule at that time, then passes the resulting day to the access state resolver. When the
 * failure is NoFastingDaysFoundException, it passes null instead of a day. Any other failure is
 * returned unchanged.
 */
package app.fasting.sync

import app.access.period.AccessStateResolver
import app.usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.domainfasting.exceptions.NoFastingDaysFoundException
import data.schedule.TrainingDataSource
import fasting.GetFastingPhaseRequest as FastingPhaseRequest
import fasting.model.FastingState
import fasting.model.FastingDay

class GetCurrentFastingPhaseUseCase(
    private val fastingRepository: TrainingDataSource,
    private val mapper: AccessStateResolver
) : ParamUseCase<Result<FastingState>, FastingPhaseRequest>() {

    override suspend fun invoke(param: FastingPhaseRequest): Result<FastingState> {
        // The cast checks only the Result class and not its type argument, so a wrong value type
        // shows up later, where the day is used.
        @Suppress("UNCHECKED_CAST")
        val either = fastingRepository.updateSchedule(param.currentTime) as Result<FastingDay>
        return when (either) {
            is Result.Success -> Result.Success(mapper.resolve(param.currentTime, either.value))
            is Result.Failure -> when (either.throwable) {
                // With no fasting days yet the phase is resolved without a day
                is NoFastingDaysFoundException -> Result.Success(mapper.resolve(param.currentTime, fastingDay = null))
                else -> Result.Failure(either.throwable)
            }
        }
    }
}
