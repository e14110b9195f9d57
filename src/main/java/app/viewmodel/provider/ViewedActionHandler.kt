/*
 * Notifies the store's fitness middleware that the workout was viewed, working from global state
 * alone with no action. When a fitness workout is ongoing and the selection holds a fitness
 * estimate, it builds a fresh feature access state from the whole global state. It passes that
 * along with the device's feature settings; otherwise it returns without doing anything.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

class ViewedActionHandler(
    private val store: WorkoutSoundsStore
) : StateHandler<GlobalState> {

    override suspend fun handle(
        state: GlobalState,
    ) {
        val selection = state.trainingsState.caltaTixState.selection
        val activeWorkout = state.activeWorkoutState


        when (activeWorkout) {
            is WorkoutState.Ongoing.FitnessOngoing -> {
                val estimate = (selection as? WorkoutSelectionState2.Loaded.WithEstimate)?.estimate

                if (estimate is WorkoutEstimate.FitnessEstimate) {
                    store.fitnessWorkoutMiddleware.handleViewed(
                        fitness = estimate,
                        featureAccessState = FeatureAccessStateFactory.create(state),
                        featureSettings = state.deviceSettingsState.featureSettings,
                    )
                }
            }

            else -> Unit
        }
    }

}
