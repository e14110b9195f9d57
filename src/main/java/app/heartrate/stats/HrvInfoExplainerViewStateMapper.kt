package app.heartrate.stats

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.hrv.ui.HrvInfoExplainerViewState
import app.redux.ActionDispatcher

/**
 * Wraps only the dispatcher, which the explainer lambda reads directly.
 */
class HrvInfoExplainerViewStateMapper(val actionDispatcher: ActionDispatcher) {
    /**
     * The explainer shows no state, so only its back action is built.
     */
    fun map(state: GlobalState): HrvInfoExplainerViewState =
        HrvInfoExplainerViewState(backClicked = ActionFlow(action = HrvInfoExplainerStateLambda(this)::invoke))
}
