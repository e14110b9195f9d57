/*
 * Shows the stress level explainer screen. Its state comes from a view state store that is created
 * lazily through a factory producer bound to this fragment.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider
import stress.dashboard.ui.ExplainerViewModelFactory
import stress.dashboard.ui.StressLevelExplainerScreen
import stress.dashboard.ui.StressLevelExplainerViewStateStore

internal class StressLevelExplainerFragment : ComposeFragment() {

    /**
     * Nothing here reads this provider directly. It is reached through the fragment passed to
     * ExplainerViewModelFactory.
     */
    @Inject
    lateinit var viewModelProvider: Provider<StressLevelExplainerViewStateStore>
    /**
     * The factory producer runs when viewModel is first accessed, so the injected provider must
     * already be set.
     */
    private val viewModel by viewModels<StressLevelExplainerViewStateStore>(
        factoryProducer = ExplainerViewModelFactory(this)
    )

    /**
     * collectAsState keeps collecting for as long as the content is composed and does not pause
     * when the lifecycle drops below started.
     */
    override val content: @Composable () -> Unit get() = {
        StressLevelExplainerScreen(viewState = viewModel.stateFlow.collectAsState().value)
    }
}
