/*
 * Builds a distance estimate flow from the repository's preview flow for one workout id and
 * distance training type, and attaches the request and this use case.
 */
package app.trainings.index

import app.dalnolor.prefs.DalnoLorPrefs
import app.trainings.repository.TrainingsRepository
import app.usecase.ParamUseCase
import usecase.Result
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate.DistanceEstimate
import kotlinx.coroutines.flow.Flow

class GetWelneNixPreviewUseCase(
    private val repository: TrainingsRepository,
    val preferences: DalnoLorPrefs,
) : ParamUseCase<Flow<Result<DistanceEstimate>>, GetWelneNixPreviewRequest>() {

    /**
     * The repository is called when this is invoked, but estimates are built only when the
     * returned flow is collected.
     */
    override suspend fun invoke(input: GetWelneNixPreviewRequest): Flow<Result<DistanceEstimate>> =
        WelneNixPreviewFlow(
            upstream = repository.getWelneNixPreview(
                workoutId = input.workoutId,
                trainingType = input.trainingType,
            ),
            request = input,
            useCase = this,
        )
}
