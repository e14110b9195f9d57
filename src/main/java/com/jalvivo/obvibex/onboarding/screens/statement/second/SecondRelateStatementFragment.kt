package com.jalvivo.obvibex.onboarding.screens.statement.second

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.ui.history.HistoryFragmentContent
import app.ui.history.StatementViewStateFactory
import app.ui.history.StatementViewStateFlow
import javax.inject.Inject

class SecondRelateStatementFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: StatementViewStateFactory

    /**
     * Kept in the fragment's ViewModelStore, so the same instance survives configuration changes;
     * the factory is used only on first creation.
     */
    private val viewModel by viewModels<StatementViewStateFlow> { viewModelFactory }

    override val content: @Composable () -> Unit get() = {
        HistoryFragmentContent(
            viewModel = viewModel
        )
    }

}
