/*
 * Builds a fitness estimate flow by pairing the repository's flow for one workout id with the
 * request and this use case.
 */
package app.trainings.index

import app.dalnolor.prefs.DalnoLorPrefs
import app.trainings.repository.TrainingsRepository
import app.usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate.FitnessEstimate
import kotlinx.coroutines.flow.Flow

class GetFitnessCaltaTixUseCase(
    private val repository: TrainingsRepository,
    val preferences: DalnoLorPrefs,
) : ParamUseCase<Flow<Result<FitnessEstimate>>, GetFitnessCaltaTixRequest>() {

    /**
     * Passing itself lets the flow read preferences when it is collected. The repository flow
     * itself is obtained here, at invoke time.
     */
    override suspend fun invoke(input: GetFitnessCaltaTixRequest): Flow<Result<FitnessEstimate>> =
        FitnessCaltaTixFlow(
            upstream = repository.getFitnessCaltaTix(input.workoutId),
            request = input,
            useCase = this,
        )
}
