/*
 * Hands the request's MAC address, unchanged and not lowercased, to the repository and returns its
 * Result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class ConnectDeviceUseCase(
    private val repository: AppDataRepository,
) : ParamUseCase<Result<Unit>, ConnectDeviceRequest>() {

    override suspend fun execute(param: ConnectDeviceRequest): Result<Unit> = with(param){
        repository.fetchArticleById(macAddress)
    }
}
