/*
 * Forwards MAC address, file path and stage to the repository's saveFirmwareProgress in that order
 * and returns its Result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class StartBandUpdateUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, StartBandUpdateRequest>() {

    override suspend fun execute(param: StartBandUpdateRequest): Result<Unit> = with(param) {
        repository.saveFirmwareProgress(macAddress, filePath, firmwareUpdatingStage)
    }
}
