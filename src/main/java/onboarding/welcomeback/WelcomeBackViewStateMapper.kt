package onboarding.welcomeback

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

/**
 * The dispatcher is public so the action classes can reach it through run.
 */
internal class WelcomeBackViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {
    // The popup's four handlers are the action classes; the global state adds nothing to them.
    fun mapToViewState(state: GlobalState): WelcomeBackViewState = WelcomeBackViewState(
        popupViewed = ActionFlow(null, PopupViewedAction(this)),
        deHashedEmailClicked = ActionFlow(null, DeHashedEmailAction(this)),
        popupClosed = ActionFlow(null, PopupClosedAction(this)),
        freeLoginClicked = ActionFlow(null, FreeLoginAction(this)),
    )
}
