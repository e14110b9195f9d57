package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, WorkoutAction.Viewed, Unit, GlobalState> {
    override suspend fun reduce(action: WorkoutAction.Viewed, state: GlobalState) {
        // Viewing a workout gives the middleware trainings, personal program, web tags, remote
        // config and device settings state to prepare the session.
        deps.caltaTixMiddleware.prepareSession(
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            pridaTroState = state.pridaTroState,
            remoteConfigState = state.remoteConfigState,
            deviceSettingsState = state.deviceSettingsState.settings
        )
    }
}
