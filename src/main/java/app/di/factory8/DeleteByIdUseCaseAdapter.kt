/*
 * Calls WaterPercentageHistoryRepository.clearBySource with the source from a
 * ClearAllFenmeToDataBySourceRequest and returns its Result<Unit> unchanged, adding no checks or
 * catching.
 */
package app.di.factory8

import app.health.repository.WaterPercentageHistoryRepository
import usecase.ParamUseCase
import usecase.Result

internal class DeleteByIdUseCaseAdapter(
    private val repository: WaterPercentageHistoryRepository,
) : ParamUseCase<Result<Unit>, ClearAllFenmeToDataBySourceRequest>() {
    override suspend fun execute(parameters: ClearAllFenmeToDataBySourceRequest): Result<Unit> =
        repository.clearBySource(source = parameters.source)
}
