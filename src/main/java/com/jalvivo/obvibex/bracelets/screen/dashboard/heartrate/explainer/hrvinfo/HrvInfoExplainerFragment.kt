/*
 * Renders the HRV info explainer from the state of a fragment-scoped store built from an injected
 * provider, redrawing on each state emission.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.hrv.ui.HrvInfoExplainerScreen
import app.hrv.ui.HrvInfoExplainerStore
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider

class HrvInfoExplainerFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<HrvInfoExplainerStore>
    /**
     * Created on first read, after injection; the provider is called only when the fragment's
     * ViewModelStore holds no instance.
     */
    private val viewModel by viewModels<HrvInfoExplainerStore> { SimpleViewModelProviderFactory(viewModelProvider) }

    override val content: @Composable () -> Unit
        get() = { HrvInfoExplainerScreen(viewModel.stateFlow.collectAsState().value) }
}
