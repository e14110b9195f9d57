/*
 * Wraps a repository flow of distance trainings and turns each upstream result into one distance
 * estimate result, keeping the same order. Failures pass through with their exception. Successes
 * combine the training, the request's user weight and two preference flags.
 */
package app.trainings.index

import usecase.Result
import com.jalvivo.obvibex.domaintrainings.models.Training.DistanceTraining
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate.DistanceEstimate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WelneNixPreviewFlow(
    private val upstream: Flow<Result<DistanceTraining>>,
    private val request: GetWelneNixPreviewRequest,
    private val useCase: GetWelneNixPreviewUseCase,
) : Flow<Result<DistanceEstimate>> {

    override suspend fun collect(collector: FlowCollector<Result<DistanceEstimate>>) {
        upstream.collect { result ->
            val distanceTraining: Result<DistanceEstimate> = when (result) {
                is Result.Success -> {
                    // Preferences are read again for each successful item, not once per
                    // collection.
                    val preferences = useCase.preferences
                    Result.Success(
                        DistanceEstimate(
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
            collector.emit(distanceTraining)
        }
    }
}
