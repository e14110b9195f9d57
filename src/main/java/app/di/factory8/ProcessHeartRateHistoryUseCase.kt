package app.di.factory8

import repository.HeartRateRepository
import usecase.ParamUseCase
import usecase.Result
import user.UserInfo

public class ProcessHeartRateHistoryUseCase(
    private val repository: HeartRateRepository
) : ParamUseCase<Result<Unit>, UserInfo>() {

    /**
     * The whole UserInfo is forwarded, and the Result is passed through unchanged.
     */
    override suspend fun execute(params: UserInfo): Result<Unit> =
        repository.syncCustomActivityEvents(params)
}
