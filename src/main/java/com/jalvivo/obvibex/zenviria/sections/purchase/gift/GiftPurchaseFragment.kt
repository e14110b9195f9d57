package com.jalvivo.obvibex.zenviria.sections.purchase.gift

import android.os.Bundle
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingClientWrapper
import app.compose2.ComposeFragment
import app.promo.offer.GiftPurchaseComposable
import giftpurchase.GiftPurchaseNavigator
import app.promo.offer.GiftPurchaseViewModel
import app.promo.offer.ObservePurchasesSuspend
import kotlinx.coroutines.launch

internal class GiftPurchaseFragment : ComposeFragment() {

    lateinit var navigator: GiftPurchaseNavigator
    lateinit var factory: BillingClientWrapper
    /**
     * factory must be set before viewModel is first read, because the lazy delegate uses it as the
     * ViewModel factory.
     */
    private val viewModel by viewModels<GiftPurchaseViewModel> { factory }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-1434587335, true, GiftPurchaseComposable(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to lifecycleScope, so the observation is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            ObservePurchasesSuspend(viewModel = viewModel, context = requireContext())
        }
    }
}
