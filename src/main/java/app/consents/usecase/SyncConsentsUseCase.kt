/*
 * Use case with no parameters that delegates straight to the repository's syncConsents.
 */
package app.consents.usecase

import consents.ConsentRepository
import usecase.SimpleUseCase as UseCase

class SyncConsentsUseCase(private val repository: ConsentRepository) : UseCase() {
    override suspend fun execute() = repository.syncConsents()
}
