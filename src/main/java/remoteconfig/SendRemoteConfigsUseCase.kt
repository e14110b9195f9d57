/*
 * Passes a request's remote config values to the repository and returns the repository's result
 * unchanged, with no checks of its own.
 */
package remoteconfig

import usecase.ParamUseCase
import usecase.Result
import remoteconfig2.RemoteConfigsRepository as RemoteConfigRepository

class SendRemoteConfigsUseCase(
    private val repository: RemoteConfigRepository,
) : ParamUseCase<Result<Unit>, SendRemoteConfigsRequest>() {
    override suspend fun execute(params: SendRemoteConfigsRequest): Result<Unit> =
        repository.sendRemoteConfigs(params.remoteConfigs)
}
