/*
 * Shows the premium pack offer screen and keeps the latest GoToTelneTo billing action in the
 * injected offer store, where onViewCreated writes it from the billing wrapper's action stream.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingClientWrapper
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import telneto.offer.OfferViewModelFactory
import offer.PremiumPackOfferContent
import offer.PremiumPackOfferStore
import telneto.offer.TelneToOfferViewModel

class TelneToOfferFragment : ComposeFragment(true) {

    @Inject
    lateinit var router: BillingClientWrapper

    @Inject
    lateinit var store: PremiumPackOfferStore

    val viewModel: TelneToOfferViewModel by viewModels(factoryProducer = OfferViewModelFactory(this))

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-153458867, true, PremiumPackOfferContent(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scope is the fragment's own lifecycleScope, not the view's, so the collector runs
        // until the fragment is destroyed; launchIn makes it a child of this coroutine. Any action
        // other than GoToTelneTo is dropped, and a later GoToTelneTo replaces the stored one.
        lifecycleScope.launch {
            router.observeActions(this@TelneToOfferFragment)
                .onEach { action ->
                    when (action) {
                        is BillingClientWrapper.Action.GoToTelneTo -> store.action = action
                        else -> Unit
                    }
                }
                .launchIn(this)
        }
    }
}
