package com.jalvivo.obvibex.presentation.view.info

import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice

/**
 * The subscription info screen, as its presenter drives it.
 */
interface InfoView {
    fun showCongratsScreen(skuId: String)

    fun showPrices(prices: List<SubscriptionPrice>)
}
