/*
 * Shows the stress level statistics dashboard in Compose. The view model is created lazily by an
 * injected factory, which receives the call source from the navigation arguments. The content
 * observes the view model's uiState as Compose state and renders StressLevelStatsDashboardScreen
 * with each new value.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as viewModelFactoryOf
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.collectAsState
import stress2.StressLevelStatsDashboardScreen
import app.compose2.ComposeFragment
import javax.inject.Inject
import stress2.StressLevelStatsDashboardFragmentArgs

internal class StressLevelStatsDashboardFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: StressDashboardViewModel.StressDashboardViewModelFactory
    private val viewModel by viewModels<StressDashboardViewModel>(
        factoryProducer = {
            viewModelFactoryOf {
                // create takes the navigation args' call source, which the view model tags its
                // events with.
                initializer { viewModelFactory.create(args.callSource) }
            }
        }
    )

    /**
     * Read lazily from the fragment's argument bundle, first inside the view model initializer.
     */
    private val args by navArgs<StressLevelStatsDashboardFragmentArgs>()

    @Suppress("MagicNumber")
    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.uiState.collectAsState()
        StressLevelStatsDashboardScreen(viewState)
    }
}
