/*
 * Reducer for RedirectLinkState: Loaded yields Available with its link, NotAvailable yields
 * NotAvailable, and Validate returns the previous state unchanged, so Loading stays Loading.
 */
package app.di.provider4

class RedirectReducer : (RedirectLinkState, RedirectLinkAction) -> RedirectLinkState {
    private fun reduce(lastState: RedirectLinkState, action: RedirectLinkAction): RedirectLinkState =
        when (action) {
            is RedirectLinkAction.Loaded -> RedirectLinkState.Available(action.redirectLink)
            RedirectLinkAction.NotAvailable -> RedirectLinkState.NotAvailable
            else -> lastState
        }

    override fun invoke(lastState: RedirectLinkState, action: RedirectLinkAction): RedirectLinkState {
        return reduce(lastState, action)
    }
}
