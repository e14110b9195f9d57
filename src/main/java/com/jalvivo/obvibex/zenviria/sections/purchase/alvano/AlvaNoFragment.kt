/*
 * Hosts a Compose screen whose view model is built from the injected factory and fed live purchase
 * state. Once the view exists, the billing wrapper's purchase-state stream is collected into the
 * view model, and the screen content is built by passing the fragment itself to the content
 * builder.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.alvano

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.billing2.BillingClientWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import alvano.CompositeFactory
import alvano.AlvaNoFragmentArgs
import alvano.AlvaNoViewModel
import alvano.AlvaNoContentLambda
import com.jalvivo.obvibex.zenviria.sections.purchase.createModelProviderFactory
import com.jalvivo.obvibex.zenviria.sections.purchase.onPurchaseState
import routing.ScreenRouter

class AlvaNoFragment : ComposeFragment() {

    @Inject
    lateinit var dataSource: BillingClientWrapper

    @Inject
    lateinit var viewModelFactory: CompositeFactory

    @Inject
    lateinit var router: ScreenRouter

    /**
     * Created lazily on first access, so injection must have run by then, or the lateinit factory
     * throws UninitializedPropertyAccessException.
     */
    val viewModel by viewModels<AlvaNoViewModel> {
        viewModelFactory.createModelProviderFactory(this@AlvaNoFragment)
    }

    internal val args: AlvaNoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // gets back there; the view's own scope ends it when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataSource.observePurchaseState().collect(viewModel::onPurchaseState)
            }
        }
    }

    override val content: @Composable () -> Unit get() = {
        AlvaNoContentLambda(this@AlvaNoFragment)()
    }

}
