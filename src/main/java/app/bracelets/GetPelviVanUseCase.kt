/*
 * Takes no parameter and returns the Result<Unit> of the repository's
 * clearUnfinishedFirmwareVersions call unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetPelviVanUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> {
        return repository.clearUnfinishedFirmwareVersions()
    }
}
