/*
 * Use case that takes no parameters; each execute call runs the repository's clearUserSession and
 * returns its result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

class GetBraceletSettingsHandler(private val braceletsRepository: AppDataRepository) : UseCase2() {

    override suspend fun execute() =
        braceletsRepository.clearUserSession()

}
