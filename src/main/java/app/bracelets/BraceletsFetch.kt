package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

/**
 * A null result comes straight from the repository and is not replaced.
 */
class BraceletsFetch(
    private val repository: AppDataRepository
) : UseCase<FirmwareInfo?>() {

    override suspend fun execute(): FirmwareInfo? = repository.loadFirmwareInfo()

}
