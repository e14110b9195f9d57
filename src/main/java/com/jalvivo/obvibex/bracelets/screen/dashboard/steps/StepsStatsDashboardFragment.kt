/*
 * Shows the steps statistics dashboard as a Compose screen. The view model is built lazily through
 * the injected factory, using the call source from the navigation arguments. The screen draws the
 * mapped view state together with the most recent UI effect.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import steps.dashboard.Screen
import steps.dashboard.StepsStatsDashboardFragmentArgs

internal class StepsStatsDashboardFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, because the lazy factory below calls it and
     * an unset lateinit throws on access.
     */
    lateinit var viewModelFactory: StepsStatsViewModel.Factory

    private val navArgs: StepsStatsDashboardFragmentArgs by navArgs()
    private val viewModel: StepsStatsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * Whatever modelClass is requested, this returns a StepsStatsViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.callSource) as T
        }
    }

    override val content: @Composable () -> Unit get() = {
        // The first commit's screen over the view state and the last UI effect (none before the first).
        Screen(viewModel.stateFlow.collectAsState().value, viewModel.uiEffectsProvider.effects().collectAsState(null))
    }
}
