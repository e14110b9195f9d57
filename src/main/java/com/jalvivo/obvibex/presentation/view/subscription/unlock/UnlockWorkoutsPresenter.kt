package com.jalvivo.obvibex.presentation.view.subscription.unlock

import com.jalvivo.obvibex.domain.objects.purchases.Purchase
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice
import java.text.NumberFormat
import timber.log.Timber

/**
 * The unlock-all-workouts screen's presenter: it shows the subscriptions' prices once the screen's
 * source is set, buys the monthly subscription with its 7-day trial on the subscribe tap, opens the
 * congratulations screen for a purchase made, and closes the screen or opens the info screen on
 * their taps. A cancelled or failed purchase leaves the screen as it is.
 */
class UnlockWorkoutsPresenter : BasePresenter<UnlockWorkoutsView>() {

    var source: UnlockWorkoutsSource? = null
        private set

    fun setSource(source: UnlockWorkoutsSource) {
        this.source = source
        view?.showSkuList(
            SkuItem.companion.getAll().map { item ->
                val format = NumberFormat.getCurrencyInstance().apply { currency = item.currency }
                SubscriptionPrice(item.id, format.format(item.price))
            }
        )
    }

    fun onSubscribeClicked() {
        view?.startPurchase(SkuItem.Subscription.SubscriptionMonthly7DaysTrial.INSTANCE)
    }

    fun onPurchaseSuccess(purchase: Purchase) {
        view?.openCongrats(purchase.id)
    }

    fun onBillingCancelled() = Unit

    fun handleError(error: Throwable) {
        Timber.d(error)
    }

    fun onInfoClicked() {
        view?.openInfo()
    }

    fun onCloseClicked() {
        view?.closeScreen()
    }
}
