package com.jalvivo.obvibex.presentation.view.subscription.management

import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.domain.objects.purchases.Purchase
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.subscription.SubscriptionPrice
import java.text.NumberFormat
import timber.log.Timber

/**
 * The subscription management screen's presenter: the plan shown is the one the app's subscription state holds
 * (a bought product: the lifetime plan; any other subscription: the monthly plan; none or expired: the free plan
 * with its buy buttons). A chosen plan shows the loading state until its purchase ends; a purchase made opens the
 * congratulations screen.
 */
class SubscriptionPresenter(private val globalStore: GlobalStateMachine) : BasePresenter<SubscriptionView>() {

    /** The plan whose purchase runs now, if any. */
    var selectedSku: String? = null
        private set

    fun checkSubscription() {
        when (globalStore.state.value.subscriptionState) {
            is SubscriptionState.Subscribed.Product -> view?.showLifetimePlan()
            is SubscriptionState.Subscribed -> view?.showMonthlyPlan()
            SubscriptionState.NotSubscribed, SubscriptionState.Expired -> view?.showFreePlan()
        }
    }

    fun loadPrices() {
        view?.showPrices(
            SkuItem.companion.getAll().map { item ->
                val format = NumberFormat.getCurrencyInstance().apply { currency = item.currency }
                SubscriptionPrice(item.id, format.format(item.price))
            }
        )
    }

    fun onPlanSelected(skuId: String) {
        selectedSku = skuId
        view?.setLoading(true)
    }

    fun onPurchaseSuccess(purchase: Purchase) {
        selectedSku = null
        view?.setLoading(false)
        view?.openCongrats(purchase.id)
    }

    fun onPurchaseCanceled() {
        selectedSku = null
        view?.setLoading(false)
    }

    fun onPurchaseError(error: Throwable) {
        Timber.d(error)
        selectedSku = null
        view?.setLoading(false)
    }
}
