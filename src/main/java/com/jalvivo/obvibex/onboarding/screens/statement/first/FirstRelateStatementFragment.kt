/*
 * Renders the first onboarding statement from its store, drawing only a loaded state and calling
 * loadContent once for it.
 */
package com.jalvivo.obvibex.onboarding.screens.statement.first

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.onboarding.firststatement.FirstStatementStore
import app.onboarding.firststatement.FirstStatementStoreFactory
import javax.inject.Inject
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.cbt.ui.RelatableStatementContent
import app.cbt.ui.RelateState
import app.ui.history.loadContent
import common.viewmodel.SimpleViewModelProviderFactory

class FirstRelateStatementFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: FirstStatementStoreFactory

    /**
     * Lazily created, so the injected factory must be set before the first composition reads it.
     */
    private val viewModel by viewModels<FirstStatementStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        val state = viewModel.stateFlow.collectAsState().value
        // Initial shows nothing; viewed fires once when the loaded statement enters composition.
        if (state is RelateState.Loaded) {
            // Keyed on Unit, so a new Loaded value does not relaunch it; it reruns only if this
            // branch leaves and re-enters composition.
            LaunchedEffect(Unit) { loadContent(state) }
            RelatableStatementContent(state)
        }
    }

}
