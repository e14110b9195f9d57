package app.provider2

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.helpemail.HelpEmailViewState
import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher, which the three step classes reach through this property.
 */
internal class HelpEmailViewStateMapper(val actionDispatcher: ActionDispatcher) {

    // The screen's handlers are the three dispatch steps; the global state adds nothing to them.
    fun map(state: GlobalState): HelpEmailViewState = HelpEmailViewState(
        backClicked = ActionFlow(null, HelpEmailDispatchStep1(this)::invoke),
        submitEmail = ActionFlow(null, HelpEmailDispatchStep2(this)::invoke),
        viewed = ActionFlow(null, HelpEmailDispatchStep3(this)::invoke),
    )
}
