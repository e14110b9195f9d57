/*
 * When a signals volume change finishes, passes the trainings, versioned content, remote config
 * and pridaTro slices to handleSignal on the workout sounds middleware; none of the action's
 * fields are read.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<SoundSettingsAction.SignalsVolumeChangeFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SoundSettingsAction.SignalsVolumeChangeFinished, state: GlobalState) {
        deps.workoutSoundsMiddleware.handleSignal(
            currentTrainingsState = state.trainingsState,
            currentNorteTixState = state.norteTixState.versionedContentState,
            currentRemoteConfigState = state.remoteConfigState,
            currentPridaTroState = state.pridaTroState
        )
    }
}
