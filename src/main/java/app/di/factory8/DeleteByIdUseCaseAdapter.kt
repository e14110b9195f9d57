package app.di.factory8

import repositories.WaterPercentageHistoryRepository
import usecase.ParamUseCase
import usecase.Result

/**
 * Forwards only the request's source to clearBySource and returns the repository's Result
 * unchanged.
 */
internal class DeleteByIdUseCaseAdapter(
    private val repository: WaterPercentageHistoryRepository,
) : ParamUseCase<Result<Unit>, ClearFenmeToDataBySourceRequest>() {
    override suspend fun execute(parameters: ClearFenmeToDataBySourceRequest): Result<Unit> =
        repository.clearBySource(source = parameters.source)
}
