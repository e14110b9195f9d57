/*
 * Returns, with no input, the String from the repository's restoreState call, passed through
 * unchanged.
 */
package nortetix

import app.usecase.UseCase2
import trainings.repository.TrainingsRepository

class GetActiveProgramKeyUseCase(
    private val norteTixRepository: TrainingsRepository
) : UseCase2<String>() {

    override suspend fun invoke(): String {
        return norteTixRepository.restoreState()
    }
}
