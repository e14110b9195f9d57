/*
 * Holds the dispatcher that WithdrawViewStateMapping uses to send user actions.
 */
package consents.ui

import app.redux.ActionDispatcher

internal class WithdrawConsentViewStateMapper(val actionDispatcher: ActionDispatcher)
