/*
 * Hosts the promo-code purchase screen as a Compose fragment. getContent hands
 * PromoCodePurchaseContent, built around this fragment, to composableLambdaInstance. onCreate runs
 * BillingActionsObserver in a coroutine tied to the fragment's lifecycle. The view model comes
 * lazily from a factory built out of navigator.
 */
package com.jalvivo.obvibex.zenviria.sections.promocode.offer

import android.os.Bundle
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingClientWrapper
import app.compose2.ComposeFragment
import kotlinx.coroutines.launch
import promocode.purchase.BillingActionsObserver
import promocodepurchase.PromoCodePurchaseContent
import promocode.purchase.PromoCodeNavigatorFactory as PromoCodePurchaseNavigator
import com.jalvivo.obvibex.zenviria.sections.purchase.createModelProviderFactory
import promocode.purchase.PromoCodePurchaseViewModel

internal class PromoCodePurchaseFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var factory: BillingClientWrapper
    lateinit var navigator: PromoCodePurchaseNavigator
    /**
     * navigator must be set before viewModel is first read, because the lazy delegate hands it over
     * as the ViewModel factory.
     */
    internal val viewModel by viewModels<PromoCodePurchaseViewModel> { navigator.createModelProviderFactory(this) }

    /**
     * The integer is the key passed to composableLambdaInstance, and true marks the lambda as
     * tracked.
     */
    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-2026673608, true, PromoCodePurchaseContent(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so observation
        // lasts only as long as this fragment instance.
        lifecycleScope.launch {
            BillingActionsObserver(this@PromoCodePurchaseFragment).observe()
        }
    }
}
