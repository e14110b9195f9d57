package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<SoundSettingsAction.SignalsVolumeChangeFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SoundSettingsAction.SignalsVolumeChangeFinished, state: GlobalState) {
        // When a volume change finishes, personal program state is also passed, which the
        // per-change handler does not send.
        deps.workoutSoundsMiddleware.onSignalsVolumeChangeFinished(
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            remoteConfigState = state.remoteConfigState,
            pridaTroState = state.pridaTroState
        )
    }
}
