/*
 * Shows a Compose screen inside a fragment: the view model is built by the injected factory and
 * scoped to this fragment, then handed to NorteTixAction.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.weight

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import syvotra.SyvoTraStoreFactory
import syvotra.SyvoTraViewModel
import syvotra.NorteTixAction

public class SyvoTraFragment : ComposeFragment() {

    @Inject
    internal lateinit var weightFactory: SyvoTraStoreFactory

    /**
     * Built lazily on first access, so weightFactory must already be injected.
     */
    private val viewModel by viewModels<SyvoTraViewModel> { weightFactory }

    override val content: @Composable () -> Unit get() = {
        NorteTixAction(viewModel = viewModel)
    }
}
