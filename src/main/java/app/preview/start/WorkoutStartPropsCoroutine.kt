/*
 * Turns a start request into a StartWorkout action sent through the provider's dispatcher.
 */
package app.preview.start

import app.collections.WorkoutAction
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

class WorkoutStartPropsCoroutine(
    private val dependencies: WorkoutStartPropsProvider
) {

    /**
     * The operator form lets callers write instance(source), and the source is passed into the
     * action unchanged.
     */
    suspend operator fun invoke(source: WorkoutStartSource) {
        dependencies.actionDispatcher.dispatch(
            WorkoutAction.StartWorkout(source)
        )
    }
}
