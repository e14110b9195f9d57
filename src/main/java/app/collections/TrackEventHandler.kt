/*
 * When the signals selector closes, stops the workout sounds session with the trainings, versioned
 * content, remote config and pridaTro slices; none of the action's fields are read.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackEventHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<SoundSettingsAction.CloseSignalsSelector, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SoundSettingsAction.CloseSignalsSelector, state: GlobalState) {
        deps.workoutSoundsMiddleware.stopSession(
            currentTrainingsState = state.trainingsState,
            currentNorteTixState = state.norteTixState.versionedContentState,
            currentRemoteConfigState = state.remoteConfigState,
            currentPridaTroState = state.pridaTroState
        )
    }
}
