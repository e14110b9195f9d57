/*
 * Presents the gift purchase screen as a Compose fragment whose content comes from
 * GiftPurchaseContent. During onCreate it starts a coroutine that observes gift purchases through
 * the child fragment manager and view model.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.gift

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import base.BaseComposeFragment
import di.ViewModelFactory
import giftpurchase.GiftPurchaseContent
import giftpurchase.GiftPurchaseViewModel
import giftpurchase.observeGiftPurchase
import navigation.AppRouter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class GiftPurchaseFragmentNew : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GiftPurchaseViewModel>

    @Inject
    lateinit var router: AppRouter

    private val viewModel: GiftPurchaseViewModel by viewModels { viewModelFactory }

    override fun createContent(): ComposableLambda = composableLambdaInstance(-1131343641, true, GiftPurchaseContent(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope cancels this coroutine when the fragment is destroyed. Reading viewModel
        // here creates it through the factory, so viewModelFactory must already be injected by
        // this point.
        lifecycleScope.launch {
            childFragmentManager.observeGiftPurchase(this@GiftPurchaseFragmentNew, viewModel)
        }
    }

}
