package com.jalvivo.obvibex.presentation.view.subscription.management

import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice

/**
 * The subscription management screen, as its presenter drives it.
 */
interface SubscriptionView {

    fun openCongrats(skuId: String)

    fun showPrices(prices: List<SubscriptionPrice>)

    fun setLoading(isLoading: Boolean)

    fun showFreePlan()

    fun showMonthlyPlan()

    fun showLifetimePlan()
}
