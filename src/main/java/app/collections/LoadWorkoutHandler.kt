/*
 * Handles WorkoutAction.StartScreenSharing by calling showScreenSharing with the action's source,
 * plus the sound settings and trainings state read from global state when reduce runs.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

internal class LoadWorkoutHandler(
    private val dependencies: FeatureComponents,
) : ReduceHandler<WorkoutAction.StartScreenSharing, GlobalState, ReduxAction> {

    override suspend fun reduce(input: WorkoutAction.StartScreenSharing, state: GlobalState) {
        dependencies.caltaTixMiddleware.showScreenSharing(
            source = input.source,
            soundsSettings = state.deviceSettingsState.settings,
            currentTrainingState = state.trainingsState,
        )
    }
}
