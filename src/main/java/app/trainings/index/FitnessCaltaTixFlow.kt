/*
 * Wraps a repository flow of fitness trainings and turns each upstream result into one fitness
 * estimate result, keeping the same order. Nothing runs until collect is called. Failures pass
 * through with their exception. Successes combine the training, the request's user weight and two
 * preference flags.
 */
package app.trainings.index

import usecase.Result
import com.jalvivo.obvibex.domaintrainings.models.Training.FitnessTraining
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate.FitnessEstimate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FitnessCaltaTixFlow(
    private val upstream: Flow<Result<FitnessTraining>>,
    private val request: GetFitnessCaltaTixRequest,
    private val useCase: GetFitnessCaltaTixUseCase,
) : Flow<Result<FitnessEstimate>> {

    override suspend fun collect(collector: FlowCollector<Result<FitnessEstimate>>) {
        upstream.collect { result ->
            val fitnessTraining: Result<FitnessEstimate> = when (result) {
                is Result.Success -> {
                    // Preferences are read again for each successful item, not once per
                    // collection.
                    val preferences = useCase.preferences
                    Result.Success(
                        FitnessEstimate(
                            workout = result.value,
                            userWeightKg = request.userWeight,
                            warmUpEnabled = preferences.isWeightTracked,
                            coolDownEnabled = preferences.isEnabled,
                        )
                    )
                }
                is Result.Failure -> Result.Failure(result.exception)
            }
            // Emitting inside the upstream collect block means a slow downstream collector also
            // suspends upstream collection.
            collector.emit(fitnessTraining)
        }
    }
}
