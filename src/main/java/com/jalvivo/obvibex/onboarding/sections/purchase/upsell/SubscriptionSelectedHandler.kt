/*
 * Wraps a chosen upsell item in an UpsellPurchaseUpdatedAction and dispatches it to the fragment's
 * view model store.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase.upsell

import upsell.UpsellItem
import onboarding.ProfileAction

internal class SubscriptionSelectedHandler(private val fragment: OnboardingUpsellSubscriptionFragment) :
    (UpsellItem) -> Unit {
    override fun invoke(upsellItem: UpsellItem) {
        fragment.viewModel.store.dispatch(ProfileAction.UpsellPurchaseUpdatedAction(upsellItem))
    }
}
