/*
 * Takes a ConnectionRequest, unwraps its BleDevice and hands it to saveDownloadState, returning
 * that call's Result<BleDevice> without any change.
 */
package app.bracelets

import device.data.BleDevice
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class GetBraceletFirmwareUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<BleDevice>, ConnectionRequest>() {

    override suspend fun execute(params: ConnectionRequest): Result<BleDevice> {
        return braceletsRepository.saveDownloadState(params.bleDevice)
    }
}
