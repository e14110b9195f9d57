/*
 * Builds the support screen's view state. Each of the six events gets an ActionFlow whose suspend
 * block dispatches the matching support action through the injected ActionDispatcher.
 */
package priviza.support.viewstate

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import app.redux.ActionDispatcher

internal class PriviZaInfoSupportViewStateMapper(
    private val actionDispatcher: ActionDispatcher
) {

    /**
     * The state argument is never read, so every call yields equivalent callbacks.
     * with(actionDispatcher) lets each block call dispatch unqualified.
     */
    fun mapToViewState(state: GlobalState): PriviZaInfoSupportViewState = with(actionDispatcher) {
        PriviZaInfoSupportViewState(
            screenViewed =
            ActionFlow<suspend () -> Unit>(null) {
                dispatch(PriviZaAction.SupportAction.ScreenViewed)
            },
            backClick =
            ActionFlow<suspend () -> Unit>(null) {
                dispatch(PriviZaAction.SupportAction.BackClick)
            },
            contactUsClick =
            ActionFlow<suspend () -> Unit>(null) {
                // Contact us dispatches two actions in order: first the support action, then a
                // request to open Zendesk feedback tagged SDK_OTHER_ISSUE.
                dispatch(PriviZaAction.SupportAction.ContactUs)
                dispatch(FeedbackAction.OpenZendesk(AdditionalTag.SDK_OTHER_ISSUE))
            },
            findHelplineClick =
            ActionFlow<suspend () -> Unit>(null) {
                dispatch(PriviZaAction.SupportAction.FindHelpline)
            },
            callHelpClick =
            ActionFlow<suspend () -> Unit>(null) {
                dispatch(PriviZaAction.SupportAction.CallHelp)
            },
            textHelpClick =
            ActionFlow<suspend () -> Unit>(null) {
                dispatch(PriviZaAction.SupportAction.TextHelp)
            }
        )
    }

}
