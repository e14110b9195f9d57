/*
 * Passes a sounds toggle to the trainings middleware with the workout sound settings slice, not
 * the preview's slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.SoundsToggled, toggles the workout sounds.
 */
class SoundsToggledHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.SoundsToggled, GlobalState, ReduxAction> {
    /**
     * toggleSounds takes AudioSettingsState, the same slice that SignalsPreviewSelector and
     * ThirdPartyMusicSelector test for Loaded.
     */
    override suspend fun reduce(action: CaltaTixAction.SoundsToggled, state: GlobalState) {
        owner.trainingsCoreMiddleware.toggleSounds(state.trainingsState.workoutSoundsState)
    }
}
