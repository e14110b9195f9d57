/*
 * Shows the upsell subscription screen in Compose. It starts purchase observation once on creation
 * and passes the view model and the source argument to the screen.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.upsell

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compose2.ComposeFragment
import app.billing2.BillingClientWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.upsell2.UpsellNavigator
import app.upsell2.UpsellSubscriptionScreen
import app.upsell2.observePurchases
import com.jalvivo.obvibex.zenviria.sections.purchase.createModelProviderFactory
import app.upsell2.UpsellSubscriptionViewModel

internal class UpsellSubscriptionFragment : ComposeFragment() {

    @Inject
    lateinit var dataSource: BillingClientWrapper

    @Inject
    lateinit var viewModelFactory: UpsellNavigator

    /**
     * Lazily built from the injected navigator, so this must not be read before injection.
     */
    internal val viewModel: UpsellSubscriptionViewModel by viewModels {
        viewModelFactory.createModelProviderFactory(this@UpsellSubscriptionFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per onCreate in the fragment scope and cancelled when the fragment is
        // destroyed; no STARTED gate is applied here.
        lifecycleScope.launch {
            observePurchases(this@UpsellSubscriptionFragment)
        }
    }

    /**
     * The arguments are parsed each time this lambda runs; requireArguments throws
     * IllegalStateException without a bundle, and a bundle without source makes fromBundle throw.
     */
    override val content: @Composable () -> Unit get() = {
        UpsellSubscriptionScreen(viewModel, UpsellSubscriptionFragmentArgs.fromBundle(requireArguments()).source)
    }
}
