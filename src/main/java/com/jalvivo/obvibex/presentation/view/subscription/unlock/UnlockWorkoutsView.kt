/*
 * Unlike the for-sale screen, a purchase here starts with the whole SkuItem rather than its id,
 * and prices arrive as display text paired with product ids.
 */
package com.jalvivo.obvibex.presentation.view.subscription.unlock

import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice

/**
 * The unlock-all-workouts screen, as its presenter drives it.
 */
interface UnlockWorkoutsView {
    fun startPurchase(skuItem: SkuItem)

    fun openCongrats(subsId: String)

    fun showSkuList(skuList: List<SubscriptionPrice>)

    fun openInfo()

    fun closeScreen()
}
