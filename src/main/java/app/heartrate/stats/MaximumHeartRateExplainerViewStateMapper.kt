/*
 * Builds the maximum heart rate explainer view state from the global state. It reads the user's
 * date of birth from the loaded user properties and today's date from timeProvider. It pairs the
 * resulting value with a back action that dispatches BackClicked with no payload.
 */
package app.heartrate.stats

import actions.ActionFlow
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.domain.model.yearsBetween
import app.heartrate.explainer.MaximumHeartRateExplainerViewState
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import profilesync.LoadState

class MaximumHeartRateExplainerViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider
) {
    /**
     * The normal maximum is 220 minus the user's age; without a loaded date of birth the state
     * stays Initial.
     */
    fun map(state: GlobalState): MaximumHeartRateExplainerViewState {
        // Any user-properties state other than Loaded, a null user or a null date of birth all end
        // here.
        val dateOfBirth = (state.userState.userPropertiesState as? LoadState.Loaded)?.user?.dateOfBirth
            ?: return MaximumHeartRateExplainerViewState.Initial
        // If yearsBetween gives 30 from dateOfBirth to today, normalMaximumBpm is 220 - 30 = 190.
        return MaximumHeartRateExplainerViewState.Available(
            normalMaximumBpm = 220 - dateOfBirth.yearsBetween(timeProvider.getLocalDate()),
            backClicked = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
            },
        )
    }
}
