/*
 * Suspending use case that reports a firmware update outcome to the repository and returns its
 * Result<Unit> unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SendFirmwareUpdateResultAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, SendFirmwareUpdateResultRequest>() {

    override suspend fun execute(param: SendFirmwareUpdateResultRequest): Result<Unit> {
        // Arguments follow the repository's order rather than the request's, and the MAC is
        // lowercased in a locale-independent way, so "AA:BB" is sent as "aa:bb".
        return repository.sendFirmwareUpdateResult(
            param.upgradeId,
            param.isUpgradeResultSuccess,
            param.macAddress.lowercase(),
            param.error
        )
    }

}
