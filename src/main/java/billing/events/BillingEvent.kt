/*
 * UI effects for billing: start a purchase flow for a sku, confirm a challenge start, or show a
 * billing or challenge error.
 */
package billing.events

import redux.UiEffect

sealed interface BillingEvent : UiEffect {
    data class StartBillingFlow(val sku: String) : BillingEvent
    data object ShowChallengeStartConfirmationDialog : BillingEvent
    data object ShowBillingError : BillingEvent
    data object ShowChallengeStartError : BillingEvent
}
