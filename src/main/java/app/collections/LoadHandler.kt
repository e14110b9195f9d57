package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, SoundSettingsAction.SignalsVolumeChange, Unit, GlobalState> {
    override suspend fun reduce(action: SoundSettingsAction.SignalsVolumeChange, state: GlobalState) {
        // Each volume change passes trainings, remote config and web tags state, but no personal
        // program state.
        deps.workoutSoundsMiddleware.onSignalsVolumeChanged(
            trainingsState = state.trainingsState,
            remoteConfigState = state.remoteConfigState,
            pridaTroState = state.pridaTroState
        )
    }
}
