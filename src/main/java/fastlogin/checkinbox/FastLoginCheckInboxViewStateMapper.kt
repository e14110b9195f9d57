package fastlogin.checkinbox

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

/**
 * Holds the dispatcher that the three lambda classes send their events through, and maps the
 * global state to the screen's callbacks.
 */
class FastLoginCheckInboxViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * The screen reads nothing from the state; each callback is the lambda class of the same name.
     */
    fun mapToViewState(state: GlobalState): FastLoginCheckInboxViewState =
        FastLoginCheckInboxViewState(
            screenViewed = ActionFlow(null, ScreenViewedLambda(this)::invoke),
            goToInboxClicked = ActionFlow(null, GoToInboxClickedLambda(this)::invoke),
            backClicked = ActionFlow(null, BackClickedLambda(this)::invoke),
        )
}
