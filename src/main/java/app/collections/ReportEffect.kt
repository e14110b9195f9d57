/*
 * Reducer for SoundSettingsAction.TogglePrompts that calls the workout sounds middleware's
 * muteSound with the trainings state, the norteTix versioned content state and the challenges
 * state; the action itself is not read.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReportEffect(private val dependencies: FeatureComponents) : ReduceHandler<SoundSettingsAction.TogglePrompts, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SoundSettingsAction.TogglePrompts, state: GlobalState) = with(dependencies) {
        workoutSoundsMiddleware.muteSound(state.trainingsState, state.norteTixState.versionedContentState, state.challengesState)
    }
}
