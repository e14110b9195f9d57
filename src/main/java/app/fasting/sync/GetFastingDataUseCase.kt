/*
 * Returns the fasting day from the data source's resetProgress call, cast to a day result without
 * checking the type argument.
 */
package app.fasting.sync

import usecase.Result
import app.usecase.UseCase2
import data.schedule.TrainingDataSource
import fasting.model.FastingDay

class GetFastingDataUseCase(private val fastingRepository: TrainingDataSource) : UseCase2<Result<FastingDay>>() {
    override suspend fun invoke(): Result<FastingDay> {
        @Suppress("UNCHECKED_CAST")
        return fastingRepository.resetProgress() as Result<FastingDay>
    }
}
