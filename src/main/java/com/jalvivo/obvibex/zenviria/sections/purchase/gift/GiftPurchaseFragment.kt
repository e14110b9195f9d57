/*
 * Hosts the gift purchase screen as a Compose fragment that renders GiftPurchaseComposable around
 * itself and, from onCreate, runs ObservePurchasesSuspend in a coroutine bound to the fragment's
 * lifecycle. The view model factory is built from navigator. viewModel holds the Lazy returned by
 * viewModels rather than the instance, so callers reach the view model through its value.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.gift

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingClientWrapper
import app.compose2.ComposeFragment
import app.promo.offer.GiftPurchaseComposable
import app.promo.offer.GiftPurchaseNavigator
import com.jalvivo.obvibex.zenviria.sections.purchase.createModelProviderFactory
import app.promo.offer.GiftPurchaseViewModel
import app.promo.offer.ObservePurchasesSuspend
import kotlinx.coroutines.launch

internal class GiftPurchaseFragment : ComposeFragment() {

    lateinit var navigator: GiftPurchaseNavigator
    lateinit var factory: BillingClientWrapper
    /**
     * navigator must be set before viewModel is first read, because the lazy value uses it as the
     * ViewModel factory.
     */
    val viewModel = viewModels<GiftPurchaseViewModel> { navigator.createModelProviderFactory(this) }

    /**
     * Each read of content yields a new lambda that passes this fragment to
     * GiftPurchaseComposable.
     */
    override val content: @Composable () -> Unit
        get() = { GiftPurchaseComposable(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launched coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            ObservePurchasesSuspend(this@GiftPurchaseFragment)
        }
    }
}
