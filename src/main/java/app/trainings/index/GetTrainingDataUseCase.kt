/*
 * Returns the repository's training data as a result-wrapped list, with no filtering or mapping,
 * through a use case that takes no parameters.
 */
package app.trainings.index

import app.trainings.repository.TrainingsRepository
import usecase.Result
import app.usecase.UseCase2 as UseCase
import com.jalvivo.obvibex.domaintrainings.models.Training

class GetTrainingDataUseCase(
    private val repository: TrainingsRepository,
) : UseCase<Result<List<Training>>>() {

    override suspend operator fun invoke(): Result<List<Training>> =
        repository.getTrainingData()
}
