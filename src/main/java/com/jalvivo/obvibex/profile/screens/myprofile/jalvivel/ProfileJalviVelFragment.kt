/*
 * Shows the SolreDex screen for the current state of a fragment-scoped SolreDexViewStateStore,
 * recomposing whenever its stateFlow emits.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.jalvivel

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.profile.jalvivel.SolreDexViewStateMapperFactory
import androidx.fragment.app.viewModels
import app.profile.jalvivel.SolreDexViewStateStore
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexScreen
import common.viewmodel.SimpleViewModelProviderFactory

class ProfileJalviVelFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: SolreDexViewStateMapperFactory

    /**
     * The injected factory is wrapped in SimpleViewModelProviderFactory, and the lambda runs only
     * on first access, which must come after injection.
     */
    private val viewModel by viewModels<SolreDexViewStateStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit
        get() = { SolreDexScreen(viewModel.stateFlow.collectAsState().value) }
}
