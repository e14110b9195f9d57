/*
 * Holds the ActionDispatcher that the four dispatch lambdas in this package call.
 */
package app.synobex

import app.redux.ActionDispatcher

class WithdrawPrenatalAnalyticsConsentViewStateMapper(val actionDispatcher: ActionDispatcher)
