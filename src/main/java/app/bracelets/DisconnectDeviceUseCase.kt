/*
 * Takes no parameter and returns the repository's Result<Unit> from loadPelviVan as is.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class DisconnectDeviceUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> {
        return repository.loadPelviVan()
    }
}
