/*
 * Maps a ClearAllFenmeToDataForPeriodRequest onto WaterPercentageHistoryRepository.clearBetween,
 * with start becoming startTime and end becoming endTime, and returns that call's Result<Unit> as
 * is, with no exception handling here.
 */
package app.di.factory8

import app.health.repository.WaterPercentageHistoryRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearFenmeToDataForPeriodAdapter(
    private val repository: WaterPercentageHistoryRepository,
) : ParamUseCase<Result<Unit>, ClearAllFenmeToDataForPeriodRequest>() {
    override suspend fun execute(parameters: ClearAllFenmeToDataForPeriodRequest): Result<Unit> =
        repository.clearBetween(
            startTime = parameters.start,
            endTime = parameters.end
        )
}
