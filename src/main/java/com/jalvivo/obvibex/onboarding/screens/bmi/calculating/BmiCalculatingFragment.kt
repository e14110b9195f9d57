/*
 * Shows the BMI calculating screen with a fragment-scoped store made by the injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.bmi.calculating

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import common.viewmodel.SimpleViewModelProviderFactory
import onboarding.bmi.calculating.CalculatingScreen
import onboarding.bmi.calculating.CalculatingStore
import onboarding.bmi.calculating.CalculatingStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class BmiCalculatingFragment : ComposeFragment() {

    @Inject
    lateinit var navigator: CalculatingStoreFactory

    /**
     * The injected factory is passed straight through and read only on first access, so injection
     * must finish before content composes.
     */
    private val viewModel: CalculatingStore by viewModels { SimpleViewModelProviderFactory(navigator) }

    override val content: @Composable () -> Unit
        get() = { CalculatingScreen(viewModel) }
}
