/*
 * Shows the daily steps goal screen. The navigation arguments supply a source, and the injected
 * factory builds a view model for that source. The content collects the view model's state flow
 * and renders its current value.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.steps

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import dailysteps.DailyStepsGoalScreen
import dailysteps.DailyStepsGoalFragmentArgs
import javax.inject.Inject
import javax.inject.Provider

class DailyStepsGoalFragment : ComposeFragment() {

    /**
     * Must be injected before viewModel is first read, or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: DailyStepsGoalViewModel.Factory

    val navArgs by navArgs<DailyStepsGoalFragmentArgs>()

    val viewModel: DailyStepsGoalViewModel by viewModels {
        // The Provider defers create until viewModels first needs an instance, so navArgs.source
        // is read only at that point.
        SimpleViewModelProviderFactory(Provider { viewModelFactory.create(navArgs.source) })
    }

    // A new composable lambda instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { DailyStepsGoalScreen(viewModel.stateFlow.collectAsState().value) }
}
