/*
 * Fetches the offline index straight from the repository and returns its Result unchanged, without
 * catching any errors here.
 */
package app.trainings.index

import k80.Result
import k80.UseCase0
import rd0.TrainingsRepository

class GetOfflineIndexUseCase(
    private val repository: TrainingsRepository
) : UseCase0<OfflineIndex?> {

    override suspend operator fun invoke(): Result<OfflineIndex?> {
        return repository.getOfflineIndex()
    }
}
