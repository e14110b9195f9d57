/*
 * Saves the given firmware update stage for a band through the repository, passing the MAC address
 * exactly as supplied, not lowercased.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetCurrentFirmwareUpdateStageUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, SetCurrentFirmwareUpdateStageRequest>() {

    override suspend fun execute(
        param: SetCurrentFirmwareUpdateStageRequest
    ): Result<Unit> = with(param){
        repository.saveFirmwareStage(stage, macAddress)
    }

}
