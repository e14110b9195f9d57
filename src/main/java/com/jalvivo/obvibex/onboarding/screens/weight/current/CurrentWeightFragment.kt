/*
 * Hosts the current-weight screen in a fragment. The composable content reads a view model that is
 * built on first use by a factory that is given this fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.weight.current

import androidx.fragment.app.viewModels
import app.onboarding.weight.CurrentWeightScreen
import app.compose2.ComposeFragment
import app.onboarding.weight.CurrentWeightViewModel
import app.onboarding.weight.CurrentWeightViewModelFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class CurrentWeightFragment : ComposeFragment() {
    lateinit var viewModelFactory: CurrentWeightViewModelFactory
    /**
     * This lambda runs only on first access, so viewModelFactory must be assigned before the
     * lambda from getContent composes.
     */
    private val viewModel: CurrentWeightViewModel by viewModels { viewModelFactory.provideFactory(this) }

    override fun getContent() = composableLambdaInstance(1536966353, true, @Composable {
        CurrentWeightScreen(viewModel)
    })
}
