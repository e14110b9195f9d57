/*
 * Renders the second onboarding statement the same way as the first, but from a
 * StatementViewStateFlow built by its own injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.statement.second

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.cbt.ui.RelatableStatementContent
import app.cbt.ui.RelateState
import app.ui.history.loadContent
import common.viewmodel.SimpleViewModelProviderFactory
import app.ui.history.StatementViewStateFactory
import app.ui.history.StatementViewStateFlow
import javax.inject.Inject

class SecondRelateStatementFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: StatementViewStateFactory

    private val viewModel by viewModels<StatementViewStateFlow> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        val state = viewModel.stateFlow.collectAsState().value
        if (state is RelateState.Loaded) {
            // Runs once per entry into composition; later Loaded updates recompose the content
            // below without repeating loadContent.
            LaunchedEffect(Unit) { loadContent(state) }
            RelatableStatementContent(state)
        }
    }

}
