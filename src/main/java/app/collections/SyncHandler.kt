/*
 * When a workout is viewed, asks the training middleware to prepare a session. It passes the
 * trainings, versioned content, pridaTro and remote config slices, plus the device settings read
 * through the imported settings extension.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

internal class SyncHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.Viewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.Viewed, state: GlobalState) {
        deps.caltaTixMiddleware.prepareSession(
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            pridaTroState = state.pridaTroState,
            remoteConfigState = state.remoteConfigState,
            workoutLocaleState = state.deviceSettingsState.settings
        )
    }
}
