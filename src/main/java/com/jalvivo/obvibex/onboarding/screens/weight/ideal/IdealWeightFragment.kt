/*
 * Hosts the ideal-weight screen in a fragment and passes it a view model that a provider factory
 * builds from the assigned factory.
 */
package com.jalvivo.obvibex.onboarding.screens.weight.ideal

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.help.IdealWeightViewModel
import app.help.IdealWeightViewModelFactory
import app.help.IdealWeightScreen
import common.viewmodel.SimpleViewModelProviderFactory

class IdealWeightFragment : ComposeFragment() {

    lateinit var viewModelFactory: IdealWeightViewModelFactory
    /**
     * viewModelFactory is only read on first access, so it must be set before the content
     * composes.
     */
    private val viewModel: IdealWeightViewModel by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        IdealWeightScreen(viewModel = viewModel)
    }
}
