/*
 * Starts a training session for a collection workout. The training middleware receives the program
 * and collections slices, the app lifecycle, a freshly built feature access state, the device
 * settings and the action's source.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

internal class RemoveHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.StartCollectionWorkout, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.StartCollectionWorkout, state: GlobalState) {
        // with(state.trainingsState) makes caltaTixState and collectionsState resolve to the
        // trainings slice, while the other inputs are reached through state explicitly.
        with(state.trainingsState) {
            deps.caltaTixMiddleware.startTrainingSession(
                caltaTixState = caltaTixState,
                collectionsState = collectionsState,
                appModeLifecycleState = state.appModeLifecycleState,
                featureAccessState = FeatureAccessStateFactory.create(state),
                deviceSettingsState = state.deviceSettingsState.settings,
                source = action.source
            )
        }
    }
}
