package app.fasting.sync

import app.usecase.ParamUseCase
import app.usecase.Result
import data.schedule.TrainingDataSource

class StartFastingDayUseCase(
    private val fastingRepository: TrainingDataSource,
) : ParamUseCase<Result<Unit>, StartFastingRequest>() {

    override suspend fun invoke(param: StartFastingRequest): Result<Unit> {
        // The value returned by sendProgress is discarded. Only a thrown exception becomes
        // Result.Failure.
        return runCatching {
            fastingRepository.sendProgress(param.fastingDay)
        }.fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { Result.Failure(it) },
        )
    }
}
