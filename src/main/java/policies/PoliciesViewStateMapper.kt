/*
 * Turns global state into policy view state but ignores the state itself. Each mapping creates a
 * new action that only dispatches the policy back-click action.
 */
package policies

import app.chat.factory.GlobalState
import actions.ActionFlow
import app.redux.ActionDispatcher
import policy.feature.PolicyAction

class PoliciesViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    fun mapToViewState(state: GlobalState): PoliciesViewState {
        return PoliciesViewState(
            backClicked = ActionFlow(
                action = {
                    actionDispatcher.dispatch(PolicyAction.BackClicked)
                },
            ),
        )
    }
}
