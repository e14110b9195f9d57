/*
 * Shows the custom activity history screen inside a Compose fragment: the injected factory builds
 * the HistoryStore view model, and the content lambda collects its state flow so that each new
 * state recomposes the screen with the latest value.
 */
package com.jalvivo.obvibex.customactivity.screens.history

import customactivity.history.HistoryStore
import customactivity.history.HistoryStoreFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import common.viewmodel.SimpleViewModelProviderFactory
import customactivity.history.CustomActivityHistoryScreen
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import javax.inject.Inject

class CustomActivityHistoryFragment : ComposeFragment() {

    @Inject internal lateinit var viewModelFactory: HistoryStoreFactory
    /**
     * The store is built on first access, so viewModelFactory must be injected before then or
     * lateinit throws.
     */
    private val viewModel: HistoryStore by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        CustomActivityHistoryScreen(viewState = viewModel.stateFlow.collectAsState().value)
    }
}
