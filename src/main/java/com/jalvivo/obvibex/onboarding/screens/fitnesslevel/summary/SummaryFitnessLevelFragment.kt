/*
 * Shows the fitness level summary screen. Its MappedStateFlow comes from provideFactory, which is
 * built from the injected factory and this fragment, and is then passed to the Compose screen.
 */
package com.jalvivo.obvibex.onboarding.screens.fitnesslevel.summary

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import fitnesslevel.summary.MappedStateFlow
import fitnesslevel.summary.SummaryViewStateFactory
import fitnesslevel.summary.SummaryFitnessLevelScreen
import javax.inject.Inject

internal class SummaryFitnessLevelFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SummaryViewStateFactory
    /**
     * provideFactory also receives the fragment itself. The instance is created on first access,
     * which has to come after injection.
     */
    val viewModel: MappedStateFlow by viewModels { MappedStateFlow.provideFactory(viewModelFactory, this) }

    override val content: @Composable () -> Unit get() = {
        SummaryFitnessLevelScreen(viewModel = viewModel)
    }
}
