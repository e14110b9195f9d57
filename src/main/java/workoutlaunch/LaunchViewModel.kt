package workoutlaunch

import androidx.lifecycle.ViewModel
import app.collections.WorkoutAction
import app.collections.WorkoutSource
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domaintrainings.models.TrainingType

/** Starts a workout's flow from a deep link: opens its preview, from its collection when one is given. */
class LaunchViewModel(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : ViewModel() {

    suspend fun launchWorkoutFlow(collectionId: Int?, workoutId: Int, type: TrainingType) {
        val source = collectionId?.let { WorkoutSource.Collection(it, false) } ?: WorkoutSource.None
        actionDispatcher.dispatchAsync(
            WorkoutAction.OpenCaltaTix(workoutId, type, timeProvider.getCurrentTimeMillis(), source)
        )
    }
}
