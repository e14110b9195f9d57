/*
 * Looks up firmware update files for a band type: execute reads only bandType from the
 * SetLoadBraceletsFirmwareUpdateRequest and returns the repository's Result list of
 * FirmwareUpdateFilesInfo unchanged, adding no filtering or mapping.
 */
package app.bracelets

import firmware.update.FirmwareUpdateFilesInfo
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

data class LoadBraceletsFirmwareUpdateUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<List<FirmwareUpdateFilesInfo>>, SetLoadBraceletsFirmwareUpdateRequest>() {

    override suspend fun execute(
        params: SetLoadBraceletsFirmwareUpdateRequest
    ): Result<List<FirmwareUpdateFilesInfo>> =
        braceletsRepository.getFirmwareUpdateFiles(params.bandType)
}
