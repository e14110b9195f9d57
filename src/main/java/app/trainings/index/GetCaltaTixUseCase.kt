/*
 * Forwards a training and a workout activity to the repository's CaltaTix lookup and returns its
 * list-of-strings result unchanged.
 */
package app.trainings.index

import app.trainings.repository.TrainingsRepository
import app.usecase.ParamUseCase
import usecase.Result
import app.workout.model.WorkoutActivity
import com.jalvivo.obvibex.domaintrainings.models.Training

class GetCaltaTixUseCase(
    private val repository: TrainingsRepository,
) : ParamUseCase<Result<List<String>>, GetCaltaTixUseCase.CaltaTixInput>() {

    override suspend fun invoke(input: CaltaTixInput): Result<List<String>> =
        repository.getCaltaTix(input.workout, input.activity)

    /**
     * Bundles both lookup values, since the parameterized use case accepts a single input.
     */
    class CaltaTixInput(
        val workout: Training,
        val activity: WorkoutActivity,
    )
}
