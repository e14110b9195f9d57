package com.jalvivo.obvibex.fasting.screens.onboarding

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import fasting.ui.FastingViewModel
import fasting.ui.OnboardingViewModelProvider
import app.fasting.onboarding.FastingOnboardingContent
import app.compose2.ComposeFragment

class FastingOnboardingFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first read. The lazy delegate reads the factory only
     * then.
     */
    lateinit var viewModelFactory: OnboardingViewModelProvider

    val viewModel by viewModels<FastingViewModel> {
        viewModelFactory
    }

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(1559503142, true, FastingOnboardingContent(this))
}
