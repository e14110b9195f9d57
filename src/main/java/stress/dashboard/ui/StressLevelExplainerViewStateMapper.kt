/*
 * Builds the explainer view state. Its back action, when run, dispatches
 * BraceletScreenEvent.BackClicked with a null argument through the action dispatcher.
 */
package stress.dashboard.ui

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import actions.ActionFlow

public class StressLevelExplainerViewStateMapper(private val actionDispatcher: ActionDispatcher) {
  public fun mapToViewState(state: GlobalState): StressLevelExplainerViewState =
      StressLevelExplainerViewState(
          backClicked = ActionFlow<suspend () -> Unit> {
            actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
          }
      )
}
