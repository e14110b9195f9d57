/*
 * Asks the trainings repository to clear its localized trainings data, through a use case that
 * takes no parameters.
 */
package app.trainings.index

import app.trainings.repository.TrainingsRepository
import app.usecase.UseCase2 as UseCase

class ClearLocalizedTrainingsDataUseCase(
    private val repository: TrainingsRepository,
) : UseCase<Unit>() {

    override suspend operator fun invoke() {
        repository.clearLocalizedTrainingsData()
    }
}
