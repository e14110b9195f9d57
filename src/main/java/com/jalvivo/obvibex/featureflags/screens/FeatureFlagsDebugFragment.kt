/*
 * Shows FeatureFlagsScreen in a fragment and feeds it the state of a view model scoped to this
 * fragment. The injected factory is wrapped in SimpleViewModelProviderFactory only when viewModel
 * is first read, so injection must finish before content is composed.
 */
package com.jalvivo.obvibex.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import app.featureflags.screens.FeatureFlagsDebugViewModel
import app.featureflags.screens.FeatureFlagsDebugViewModelFactory
import app.featureflags.screens.FeatureFlagsScreen
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class FeatureFlagsDebugFragment : ComposeFragment() {

    @Inject
    lateinit var featureFlagsStore: FeatureFlagsDebugViewModelFactory

    private val viewModel by viewModels<FeatureFlagsDebugViewModel>(ownerProducer = { this }) {
        SimpleViewModelProviderFactory(featureFlagsStore)
    }

    /**
     * Reading the State through the delegate inside the composable makes the screen recompose
     * whenever the state value changes.
     */
    override val content: @Composable () -> Unit get() = {
        val state by viewModel.state

        FeatureFlagsScreen(viewState = state)
    }
}
