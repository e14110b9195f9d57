/*
 * Use case that looks up an UnfinishedFirmwareVersion by the MAC address in the request. The
 * address goes to getUnfinishedFirmwareVersion as is, and that call's Result is returned without
 * change.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result
import firmware2.UnfinishedFirmwareVersion

class GetFirmwareVersionUseCase(private val braceletsRepository: AppDataRepository) :
    ParamUseCase<Result<UnfinishedFirmwareVersion>, GetUnfinishedCurrentFirmwareVersionRequest>() {

    override suspend fun execute(params: GetUnfinishedCurrentFirmwareVersionRequest): Result<UnfinishedFirmwareVersion> {
        return braceletsRepository.getUnfinishedFirmwareVersion(params.macAddress)
    }
}
