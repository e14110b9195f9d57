/*
 * Suspending use case that looks up a firmware update stage for one device by passing the
 * request's MAC address to the repository and returning its Result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

class GetInterruptedFirmwareUpdateStageAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<FirmwareUpdatingStage?>, GetInterruptedFirmwareUpdateStageRequest>() {

    override suspend fun execute(param: GetInterruptedFirmwareUpdateStageRequest): Result<FirmwareUpdatingStage?> {
        // The MAC is passed as given, and a successful Result may still hold a null stage, so
        // callers handle both layers.
        return repository.getInterruptedFirmwareUpdateStage(param.macAddress)
    }

}
