/*
 * Stores band data through the repository from an UnfinishedCurrentFirmwareUpdateVersionRequest,
 * passing old version, new version and MAC address in that order.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class StoreBandDataUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, UnfinishedCurrentFirmwareUpdateVersionRequest>() {

    override suspend fun execute(
        param: UnfinishedCurrentFirmwareUpdateVersionRequest
    ): Result<Unit> = with(param){
        repository.storeBandData(param.oldVersion, param.newVersion, param.macAddress)
    }
}
