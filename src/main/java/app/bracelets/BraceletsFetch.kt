/*
 * Suspending use case returning the repository's firmware info unchanged, including a null when
 * there is none.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

class BraceletsFetch(
    private val repository: AppDataRepository
) : UseCase2() {

    override suspend fun execute(): FirmwareInfo? = repository.loadFirmwareInfo()

}
