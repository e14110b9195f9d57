/*
 * Kind 0 launches the back-click action in the given scope and returns Unit at once. Any other
 * kind decides from billing and user properties whether an offer applies. The three arguments are
 * cast per kind, so their types must match the chosen kind.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import billing.BillingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offers.OfferScreenResolver
import offers.OfferType
import profilesync.UserState

// kind selects which of the bundled actions runs
class ReminderStateFunction(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val screenState = second as SedentaryReminderScreenState
                val actions = third as SedentaryReminderActions
                // onBackClicked runs inside the launched coroutine, so invoke returns before it
                // finishes.
                scope.launch { actions.onBackClicked(screenState) }
                Unit
            }
            else -> {
                val resolver = first as OfferScreenResolver
                val billingState = second as BillingState
                val userState = third as UserState
                val offerChecker = resolver.offerChecker
                val userPropertiesState = userState.userPropertiesState
                // Yields null when the checker rejects, so callers must handle a missing
                // OfferType.
                if (offerChecker.isEligible(billingState, userPropertiesState)) OfferType.Eligible else null
            }
        }
    }
}
