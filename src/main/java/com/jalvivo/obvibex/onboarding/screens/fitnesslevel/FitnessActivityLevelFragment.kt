package com.jalvivo.obvibex.onboarding.screens.fitnesslevel

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import factory.ViewModelFactory
import onboarding.fitness.state.FitnessActivityStore
import javax.inject.Inject

internal class FitnessActivityLevelFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The delegate is lazy, so viewModelFactory is only read on first access; reading viewModel
     * before injection throws.
     */
    val viewModel: FitnessActivityStore by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit get() = {
        FitnessActivityLevelBlock(viewModel)
    }
}
