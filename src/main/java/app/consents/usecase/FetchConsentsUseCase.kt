/*
 * Use case with no parameters that returns whatever the repository's fetchConsents returns.
 */
package app.consents.usecase

import consents.ConsentRepository
import usecase.SimpleUseCase as UseCase

class FetchConsentsUseCase(private val repository: ConsentRepository) : UseCase() {
    override suspend fun execute() = repository.fetchConsents()
}
