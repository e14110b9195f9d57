/*
 * Hosts the name screen in a fragment: an injected factory builds the view model lazily, and the
 * content collects its state flow, so each new state recomposes the screen with the latest value.
 */
package com.jalvivo.obvibex.onboarding.screens.name

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import features.onboarding.NameViewModel
import nameScreen.NameScreen
import features.onboarding.NameViewModel_Factory

class NameFragment : ComposeFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate reads it on first
     * access.
     */
    @Inject
    lateinit var factory: NameViewModel_Factory
    private val viewModel: NameViewModel by viewModels {
        SimpleViewModelProviderFactory(factory)
    }

    // The number is the fixed group key of the screen's composable content.
    override val content: @Composable () -> Unit
        get() = { NameScreen(viewModel.stateFlow.collectAsState().value) }
}
