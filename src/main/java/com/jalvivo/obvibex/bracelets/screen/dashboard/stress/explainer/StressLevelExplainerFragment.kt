package com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import stress.dashboard.ui.StressLevelExplainerViewStateStore
import stress.dashboard.ui.StressLevelExplainerViewStateStoreFactory

internal class StressLevelExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: StressLevelExplainerViewStateStoreFactory
    /**
     * The lambda runs when viewModel is first accessed, so the injected factory must already be
     * set.
     */
    private val viewModel by viewModels<StressLevelExplainerViewStateStore> {
        viewModelFactory
    }

    override val content: @Composable () -> Unit get() = {
        StressLevelExplainerScreen(viewModel = viewModel)
    }
}
