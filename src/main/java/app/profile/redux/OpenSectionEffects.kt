/*
 * Handler for LimitationsConsentAgreeClicked that updates the limitations consent. This happens
 * only once user properties are LoadState.Loaded; in any other load state the action is dropped
 * and nothing is called.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import profilesync.LoadState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class OpenSectionEffects(
    private val middleware: ProfileEffects,
) : ReduceHandler<LimitationsConsentAgreeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: LimitationsConsentAgreeClicked,
        state: GlobalState,
    ) {
        (state.userState.userPropertiesState as? LoadState.Loaded)?.run {
            // Inside run, this is the Loaded value, passed last after both flags and the current
            // consents state.
            middleware.middleware.updateLimitationsConsent(action.hasAnalytics, action.hasPersonalization, state.consentsState, this)
        }
    }
}
