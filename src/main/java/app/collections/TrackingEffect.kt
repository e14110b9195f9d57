/*
 * Reducer for SoundSettingsAction.ToggleMusic that asks the workout sounds middleware to request
 * audio focus, passing the trainings, versioned content and challenges states; the action's fields
 * are not used.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TrackingEffect(private val dependencies: FeatureComponents) :
    ReduceHandler<SoundSettingsAction.ToggleMusic, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SoundSettingsAction.ToggleMusic, state: GlobalState) = with(dependencies) {
        workoutSoundsMiddleware.requestAudioFocus(state.trainingsState, state.norteTixState.versionedContentState, state.challengesState)
    }
}
