/*
 * Hosts the downgrade subscription screen and copies the isAllPurchases flag of each GoToDowngrade
 * billing action from the injected billing wrapper into a state holder that
 * DowngradeViewModelCreator builds for this fragment.
 */
package com.jalvivo.obvibex.zenviria.sections.downgrade

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingClientWrapper
import app.compose2.ComposeFragment
import app.bracelets.dailyrecap.DowngradeSubscriptionContent
import app.factories3.UiEffectProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lazyutil.lazyValue
import app.dashboard.DowngradeViewModelCreator
import app.dashboard.StateHolderFactory

class DowngradeSubscriptionFragment : ComposeFragment() {

    @Inject
    lateinit var tracker: UiEffectProvider

    @Inject
    lateinit var presenter: StateHolderFactory

    @Inject
    lateinit var router: BillingClientWrapper

    val stateHolder by lazyValue {
        DowngradeViewModelCreator(this).invoke()
    }

    /**
     * Each read returns a new lambda that builds DowngradeSubscriptionContent for this fragment
     * and invokes it.
     */
    override val content: @Composable () -> Unit
        get() = { DowngradeSubscriptionContent(this)() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and starts again with the next view. For example, GoToDowngrade with isAllPurchases =
        // true sets stateHolder.isAllPurchases to true, and other actions change nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            router.observeActions(this@DowngradeSubscriptionFragment)
                .onEach { action ->
                    when (action) {
                        is BillingClientWrapper.Action.GoToDowngrade -> stateHolder.isAllPurchases =
                            action.isAllPurchases
                        else -> Unit
                    }
                }
                .launchIn(this)
        }
    }
}
