/*
 * Renders the SolreDex screen from a view-state store that the injected factory builds. The
 * factory goes straight to the viewModels delegate, so it must be injected before viewModel is
 * first read.
 */
package com.jalvivo.obvibex.onboarding.screens.solredex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexScreen
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import solredex.mapper.SolreDexViewStateStore
import solredex.mapper.SolreDexViewStateStoreFactory
import javax.inject.Inject

class JalviVelFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SolreDexViewStateStoreFactory
    val viewModel: SolreDexViewStateStore by viewModels { viewModelFactory }

    /**
     * collectAsState subscribes to stateFlow during composition, so each new state recomposes the
     * screen. The screen receives only the current value, never the store.
     */
    override val content: @Composable () -> Unit get() = {
        SolreDexScreen(viewModel.stateFlow.collectAsState().value)
    }
}
