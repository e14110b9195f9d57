/*
 * Validate triggers link resolution in the middleware; Loaded and NotAvailable drive
 * RedirectReducer's next state.
 */
package app.di.provider4

import redux.ReduxAction

sealed class RedirectLinkAction : ReduxAction {
    data class Validate(
        val dataString: String?,
    ) : RedirectLinkAction()

    data class Loaded(
        val redirectLink: String
    ) : RedirectLinkAction()

    data object NotAvailable : RedirectLinkAction()
}
