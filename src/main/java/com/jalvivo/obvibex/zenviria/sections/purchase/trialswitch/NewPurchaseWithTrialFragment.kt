/*
 * Shows a trial purchase screen in Compose and keeps a purchase-observing coroutine running while
 * the fragment is started. The view model comes from the injected factory, used as a provider, and
 * the content builder receives the fragment.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compose2.ComposeFragment
import app.billing2.BillingClientWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.lazy
import app.purchase.trial.ServiceFactory
import app.purchase.trial.NewPurchasesWithTrialViewModel
import app.purchase.trial.ObservePurchasesCoroutine
import app.hrv.ui.PurchaseWithTrialContent
import androidx.fragment.app.viewModels
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Provider

class NewPurchaseWithTrialFragment : ComposeFragment() {

    @Inject
    lateinit var dataSource: BillingClientWrapper

    @Inject
    lateinit var viewModelFactory: ServiceFactory

    /**
     * The unchecked cast requires the injected factory to also be a Provider of this view model
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: NewPurchasesWithTrialViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory as Provider<NewPurchasesWithTrialViewModel>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment's lifecycle rather than the view's, so observation starts from
        // onCreate and is cancelled below STARTED, then resumed on each restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ObservePurchasesCoroutine(this@NewPurchaseWithTrialFragment).observePurchases()
            }
        }
    }

    /**
     * The lambda has no receiver, so this is the fragment.
     */
    override val content: @Composable () -> Unit get() = {
        PurchaseWithTrialContent(this)()
    }
}
