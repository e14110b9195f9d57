/*
 * The presenter calls these in reply to taps and purchase results: each purchase call takes a
 * product id, and the two finish calls end the screen as done or cancelled.
 */
package com.jalvivo.obvibex.presentation.view.subscription.forsale

import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice

/**
 * The subscription screen, as its presenter drives it.
 */
interface SubscriptionView {
    fun finishWithSuccess()

    fun finishWithCancel()

    fun purchaseInAppItem(subscriptionId: String)

    fun purchaseSubscriptionItem(subscriptionId: String)

    fun purchaseSubscriptionPlan(subscriptionId: String)

    fun showCongrats(source: Int, subscriptionId: String)

    fun openInfo()

    fun showPrices(prices: List<SubscriptionPrice>)
}
