/*
 * Hosts TargetWeightScreen in a ComposeFragment and gives it a view model built by a factory that
 * is assigned from outside.
 */
package com.jalvivo.obvibex.onboarding.screens.weight.target

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.onboarding.targetweight.TargetWeightScreen
import app.onboarding.targetweight.TargetWeightLowBmiViewModel
import app.onboarding.targetweight.TargetWeightLowBmiViewModelFactory

internal class TargetWeightFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first read, or the lateinit access throws.
     */
    lateinit var factory: TargetWeightLowBmiViewModelFactory

    private val viewModel by viewModels<TargetWeightLowBmiViewModel> {
        factory
    }

    override val content: @Composable () -> Unit = {
        TargetWeightScreen(viewModel = viewModel)
    }
}
