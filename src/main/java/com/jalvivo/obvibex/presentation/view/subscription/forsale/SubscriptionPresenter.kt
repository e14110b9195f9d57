package com.jalvivo.obvibex.presentation.view.subscription.forsale

import com.jalvivo.obvibex.domain.objects.purchases.Purchase
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice
import java.text.NumberFormat
import timber.log.Timber

/**
 * The subscription screen's presenter: it shows the products' prices once the screen is created,
 * buys the lifetime product, the monthly or the six-month subscription on their taps, opens the
 * congratulations screen for a purchase made and the info screen on its tap. The screen closes as
 * cancelled on the close tap, and as done once the congratulations or a bought info screen returns.
 * A cancelled or failed purchase leaves the screen as it is.
 */
class SubscriptionPresenter : BasePresenter<SubscriptionView>() {

    /** Where the screen was opened from ("workout", "rewarded_videos"...). */
    var screenSource: String? = null
        private set

    fun setScreenSource(screenSource: String) {
        this.screenSource = screenSource
    }

    fun onViewCreated() {
        view?.showPrices(
            SkuItem.companion.getAll().map { item ->
                val format = NumberFormat.getCurrencyInstance().apply { currency = item.currency }
                SubscriptionPrice(item.id, format.format(item.price))
            }
        )
    }

    fun onLifetimeClicked() {
        view?.purchaseInAppItem(SkuItem.Product.Product2_5_3.INSTANCE.id)
    }

    fun onMonthlyClicked() {
        view?.purchaseSubscriptionItem(SkuItem.Subscription.Subscription1Month.INSTANCE.id)
    }

    fun onSixMonthsClicked() {
        view?.purchaseSubscriptionPlan(SkuItem.Subscription.Subscription6Month.INSTANCE.id)
    }

    fun onPurchased(purchase: Purchase) {
        view?.showCongrats(CONGRATS_SOURCE, purchase.id)
    }

    fun onPurchaseCancelled() = Unit

    fun onPurchaseError(error: Throwable) {
        Timber.d(error)
    }

    fun onInfoClicked() {
        view?.openInfo()
    }

    fun onCloseClicked() {
        view?.finishWithCancel()
    }

    fun onScreenResult() {
        view?.finishWithSuccess()
    }

    private companion object {
        /** The congratulations screen's source for a purchase made here (its default). */
        const val CONGRATS_SOURCE = 0
    }
}
