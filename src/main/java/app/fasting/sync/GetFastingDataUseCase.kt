package app.fasting.sync

import usecase.Result
import app.usecase.UseCase2
import data.schedule.TrainingDataSource

class GetFastingDataUseCase(private val fastingRepository: TrainingDataSource) : UseCase2<Result<Unit>>() {
    override suspend fun invoke(): Result<Unit> {
        // Returns the resetProgress result as is, with no exception catching.
        return fastingRepository.resetProgress()
    }
}
