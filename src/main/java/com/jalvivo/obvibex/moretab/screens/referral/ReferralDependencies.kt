/*
 * Holds an action dispatcher and a currency formatter together in one object.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import app.redux.ActionDispatcher

class ReferralDependencies(
    val actionDispatcher: ActionDispatcher,
    val currencyFormatter: CurrencyFormatter,
)
