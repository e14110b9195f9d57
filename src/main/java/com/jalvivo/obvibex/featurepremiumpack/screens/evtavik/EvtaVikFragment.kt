/*
 * Hosts the EvtaVik Compose screen in a fragment, wiring the view model's effect stream and its
 * two action handlers into the screen's parameters.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.evtavik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import provider.SwitchingProvider
import app.evtavik.ui.EvtaVikScreen
import app.evtavik.ui.EvtaVikViewModel
import app.evtavik.ui.EvtaVikViewModelFactoryProvider
import app.evtavik.ui.evtaVikDefaultAction
import app.evtavik.ui.evtaVikSourceAction

class EvtaVikFragment : ComposeFragment() {
    @Inject
    lateinit var factory: SwitchingProvider

    internal val viewModel: EvtaVikViewModel by viewModels(factoryProducer = EvtaVikViewModelFactoryProvider(this))

    /**
     * Effects start as null state, so the first composition sees no effect; each new emission
     * recomposes the screen.
     */
    override val content: @Composable () -> Unit = {
        EvtaVikScreen(
            viewModel.uiEffectsProvider.effects().collectAsState(null),
            viewModel::evtaVikSourceAction,
            viewModel::evtaVikDefaultAction,
        )
    }
}
