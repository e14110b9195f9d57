/*
 * Parameterless use case that returns whatever getActiveCompanion yields, typed as Any.
 */
package app.priviza.session

import companion.api.CompanionRepository
import usecase.SimpleUseCase as UseCase2

class SessionStatusUseCase(private val repository: CompanionRepository) : UseCase2() {
    override suspend fun execute(): Any = repository.getActiveCompanion()
}
