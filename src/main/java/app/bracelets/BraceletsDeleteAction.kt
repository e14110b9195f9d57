/*
 * Suspending use case that returns the profile loaded from the repository, or null when the
 * repository returns null.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

class BraceletsDeleteAction(
    private val repository: AppDataRepository
) : UseCase2() {

    override suspend fun execute(): Profile? = repository.loadProfile()

}
