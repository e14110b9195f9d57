/*
 * Draws the fasting onboarding screen in Compose from the FastingViewModel's stateFlow. The screen
 * appears only while the state is an OnboardingViewState; any other state draws nothing.
 */
package com.jalvivo.obvibex.fasting.screens.onboarding

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import fasting.ui.FastingViewModel
import fasting.ui.OnboardingViewModelProvider
import app.fasting.onboarding.FastingOnboardingScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import app.compose2.ComposeFragment

class FastingOnboardingFragment : ComposeFragment() {

    /**
     * Used as the factory the first time viewModel is read, so it must be set before content runs.
     */
    lateinit var viewModelFactory: OnboardingViewModelProvider

    val viewModel by viewModels<FastingViewModel> {
        viewModelFactory
    }

    /**
     * collectAsState subscribes to stateFlow and recomposes this lambda on each new value.
     */
    override val content: @Composable () -> Unit get() = {
        // Only the onboarding view state draws this screen.
        (viewModel.stateFlow.collectAsState().value as? FastingViewState.OnboardingViewState)?.let {
            FastingOnboardingScreen(it)
        }
    }
}
