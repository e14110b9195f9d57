/*
 * Stops a fasting day by passing the requested day to the data source's saveSession. Success
 * becomes Success(Unit), and any thrown error becomes Failure.
 */
package app.fasting.sync

import app.usecase.ParamUseCase
import kotlin.coroutines.cancellation.CancellationException
import usecase.Result
import data.schedule.TrainingDataSource

class StopFastingDayUseCase(
    private val fastingRepository: TrainingDataSource,
) : ParamUseCase<Result<Unit>, StopFastingDayRequest>() {

    override suspend fun invoke(param: StopFastingDayRequest): Result<Unit> {
        // Cancellation is rethrown instead of becoming a Failure, so coroutine cancellation still
        // propagates.
        return runCatching {
            fastingRepository.saveSession(param.fastingDay)
        }.fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { if (it is CancellationException) throw it; Result.Failure(it) },
        )
    }
}
