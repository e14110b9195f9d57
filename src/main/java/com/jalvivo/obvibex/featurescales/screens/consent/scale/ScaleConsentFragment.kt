package com.jalvivo.obvibex.featurescales.screens.consent.scale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import app.goals.ui.ScaleConsentScreen
import app.goals.ui.ScaleConsentStore

internal class ScaleConsentFragment : ComposeFragment() {

    @Inject lateinit var viewModelProvider: Provider<ScaleConsentStore>
    /**
     * This is created on first read, so viewModelProvider must already be injected. Later reads
     * return the same fragment-scoped store.
     */
    private val viewModel by viewModels<ScaleConsentStore> { SimpleViewModelProviderFactory(viewModelProvider) }

    override val content: @Composable () -> Unit get() = { ScaleConsentScreen(viewModel.stateFlow.collectAsState().value) }
}
