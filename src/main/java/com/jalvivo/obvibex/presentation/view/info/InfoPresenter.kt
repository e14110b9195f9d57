package com.jalvivo.obvibex.presentation.view.info

import com.jalvivo.obvibex.domain.objects.purchases.Purchase
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice
import java.text.NumberFormat
import timber.log.Timber

/**
 * The subscription info screen's presenter: it shows the products' prices once the screen is
 * created and opens the congratulations screen for a purchase made. A cancelled or failed purchase
 * leaves the screen as it is.
 */
class InfoPresenter : BasePresenter<InfoView>() {

    /** Where the screen was opened from: 2 from rewarded videos, 1 otherwise. */
    var infoSource: Int = 1
        private set

    fun setInfoSource(infoSource: Int) {
        this.infoSource = infoSource
    }

    fun onViewCreated() {
        view?.showPrices(
            SkuItem.companion.getAll().map { item ->
                val format = NumberFormat.getCurrencyInstance().apply { currency = item.currency }
                SubscriptionPrice(item.id, format.format(item.price))
            }
        )
    }

    fun onPurchaseStarted(skuId: String) {
        Timber.d("purchase started: $skuId")
    }

    fun onPurchaseCompleted(purchase: Purchase) {
        view?.showCongratsScreen(purchase.id)
    }

    fun onPurchaseCanceled() = Unit

    fun onPurchaseError(error: Throwable) {
        Timber.d(error)
    }

    fun onBackPressed() = Unit
}
