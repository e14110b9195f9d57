/*
 * Starts a fasting day by handing the requested day to the data source's sendProgress. Success
 * becomes Success(Unit), and any thrown error becomes Failure.
 */
package app.fasting.sync

import usecase.ParamUseCase
import kotlin.coroutines.cancellation.CancellationException
import usecase.Result
import data.schedule.TrainingDataSource

class StartFastingDayUseCase(
    private val fastingRepository: TrainingDataSource,
) : ParamUseCase<Result<Unit>, StartFastingRequest>() {

    override suspend fun execute(params: StartFastingRequest): Result<Unit> {
        // Cancellation is rethrown rather than wrapped, so the calling coroutine still cancels.
        return runCatching {
            fastingRepository.sendProgress(params.fastingDay)
        }.fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { if (it is CancellationException) throw it; Result.Failure(it) },
        )
    }
}
