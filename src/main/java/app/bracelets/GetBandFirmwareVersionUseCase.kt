package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

/**
 * The firmware version the connected band reports; fails while no band is connected.
 */
class GetBandFirmwareVersionUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<String>>() {

    override suspend fun execute(): Result<String> = repository.getFirmwareVersion()
}
