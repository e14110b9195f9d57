/*
 * Shows the BMI onboarding screen with an onboarding state store scoped to this fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.bmi

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.onboarding.ui.BmiScreen
import app.onboarding.ui.BmiViewModelProvider
import app.onboarding.ui.OnboardingStateStore
import app.onboarding.ui.OnboardingStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class BmiFragment : ComposeFragment() {

    @Inject
    lateinit var navigator: OnboardingStoreFactory

    /**
     * Builds a provider for this fragment and invokes it for the factory, only on first access of
     * viewModel.
     */
    private val viewModel: OnboardingStateStore by viewModels { BmiViewModelProvider(this).invoke() }

    override val content: @Composable () -> Unit
        get() = { BmiScreen(viewModel) }
}
