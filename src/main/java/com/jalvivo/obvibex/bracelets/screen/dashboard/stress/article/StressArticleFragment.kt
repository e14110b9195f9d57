/*
 * Shows one stress article. The article id is read from the navigation arguments and passed to the
 * injected factory, which builds the view model, and the composable content redraws the article
 * screen from that view model's state flow.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.ui.lambda.ArticleArgs
import app.ui.lambda.StressArticleScreen

internal class StressArticleFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: StressArticleViewModel.Factory

    private val args by navArgs<ArticleArgs>()

    // The view model needs the article id from the navigation arguments, so it is built here.
    private val viewModel by viewModels<StressArticleViewModel> {
        // This factory ignores modelClass and always returns viewModelFactory.create, so the
        // unchecked cast holds only because viewModels asks it for a StressArticleViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.articleId) as T
        }
    }

    /**
     * collectAsStateWithLifecycle stops collecting while the fragment is below the started state.
     */
    override val content: @Composable () -> Unit get() = {
        val state by viewModel.stateFlow
            .collectAsStateWithLifecycle()
        StressArticleScreen(
            viewState = state,
        )
    }
}
