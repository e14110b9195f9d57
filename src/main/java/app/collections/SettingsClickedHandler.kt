/*
 * Passes a click on the preview's settings to the trainings middleware, with the preview's state
 * slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.SettingsClicked, opens the preview's settings.
 */
class SettingsClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.SettingsClicked, GlobalState, ReduxAction> {
    /**
     * The action is not read, so openSettings gets only state.trainingsState.caltaTixState.
     */
    override suspend fun reduce(action: CaltaTixAction.SettingsClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openSettings(state.trainingsState.caltaTixState)
    }
}
