package app.di.factory8

import repository.HrvRepository
import usecase.ParamUseCase
import usecase.Result

internal class GetHrvDataForPeriodUseCase(
    private val repository: HrvRepository
) : ParamUseCase<Result<Unit>, PriviZaChatScreenState>() {

    /**
     * Forwards params.start and params.end unchanged; the repository's Result is returned as is.
     */
    override suspend fun execute(
        params: PriviZaChatScreenState
    ): Result<Unit> = repository.e(start = params.start, end = params.end)
}
