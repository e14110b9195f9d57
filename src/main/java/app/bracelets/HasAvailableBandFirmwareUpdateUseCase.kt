/*
 * Reports as a plain Boolean, not wrapped in a Result, whether the repository supports the
 * requested band type.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase

class HasAvailableBandFirmwareUpdateUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Boolean, HasAvailableBandFirmwareUpdateRequest>() {

    override suspend fun execute(param: HasAvailableBandFirmwareUpdateRequest): Boolean {
        return repository.isBandSupported(param.bandType)
    }
}
