package com.jalvivo.obvibex.onboarding.screens.statement.first

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.onboarding.firststatement.FirstStatementStore
import app.onboarding.firststatement.FirstStatementStoreFactory
import javax.inject.Inject
import syladex.StatementComposable

class FirstRelateStatementFragment : ComposeFragment() {

    /**
     * Read only when viewModel is first created; accessing it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: FirstStatementStoreFactory

    private val viewModel by viewModels<FirstStatementStore> { viewModelFactory }

    /**
     * viewModel is first resolved inside this lambda, during composition.
     */
    override val content: @Composable () -> Unit get() = {
        StatementComposable(
            store = viewModel
        )
    }

}
