/*
 * While the signals volume is changing, passes the trainings, remote config and pridaTro slices to
 * updateSound on the workout sounds middleware; none of the action's fields are read.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<SoundSettingsAction.SignalsVolumeChange, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SoundSettingsAction.SignalsVolumeChange, state: GlobalState) {
        deps.workoutSoundsMiddleware.updateSound(
            oldTrainingsState = state.trainingsState,
            currentRemoteConfigState = state.remoteConfigState,
            currentPridaTroState = state.pridaTroState
        )
    }
}
