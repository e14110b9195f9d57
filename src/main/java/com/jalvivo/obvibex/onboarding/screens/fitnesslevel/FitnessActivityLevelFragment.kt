/*
 * Puts the fitness activity level screen in a fragment. An injected factory produces the store,
 * which the viewModels delegate creates on first use and keeps in this fragment's scope. The
 * Compose content then passes the store to the screen.
 */
package com.jalvivo.obvibex.onboarding.screens.fitnesslevel

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.providers.context.AppRatingActionsFactory as ViewModelFactory
import onboarding.fitness.state.FitnessActivityStore
import onboarding.fitness.state.FitnessActivityLevelScreen
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

internal class FitnessActivityLevelFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The delegate is lazy, so viewModelFactory must be injected before content first reads
     * viewModel. The factory's get() result is cast to FitnessActivityStore.
     */
    val viewModel: FitnessActivityStore by viewModels { SimpleViewModelProviderFactory { viewModelFactory.get() as FitnessActivityStore } }

    override val content: @Composable () -> Unit get() = {
        FitnessActivityLevelScreen(viewModel)
    }
}
