/*
 * Takes the FirmwareUpdatingStage out of a SetTargetResourceRequest and hands it to the
 * repository's saveFirmwareStage, which returns the Boolean Result unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetTargetResourceUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<Boolean>, SetTargetResourceRequest>() {

    override suspend fun execute(parameter: SetTargetResourceRequest): Result<Boolean> {
        return braceletsRepository.saveFirmwareStage(parameter.stage)
    }

}
