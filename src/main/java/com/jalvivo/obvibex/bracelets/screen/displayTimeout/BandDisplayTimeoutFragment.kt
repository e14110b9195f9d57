/*
 * Shows the display timeout screen from the state flow of a store that the viewModels delegate
 * creates from an injected Provider.
 */
package com.jalvivo.obvibex.bracelets.screen.displayTimeout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.stories.mapping.BandDisplayTimeoutScreen
import app.stories.mapping.BandDisplayTimeoutStore
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider

internal class BandDisplayTimeoutFragment : ComposeFragment() {
    /**
     * The factory lambda runs only on first access, so viewModelProvider must be injected before
     * Content reads viewModel.
     */
    private val viewModel: BandDisplayTimeoutStore by viewModels { SimpleViewModelProviderFactory(viewModelProvider) }

    @Inject
    lateinit var viewModelProvider: Provider<BandDisplayTimeoutStore>

    /**
     * collectAsState turns the flow into Compose state, and reading its value here makes the
     * screen recompose with each new state. The screen receives plain state, not the store.
     */
    override val content: @Composable () -> Unit get() = {
        BandDisplayTimeoutScreen(viewModel.stateFlow.collectAsState().value)
    }
}
