/*
 * Shows the article page as Compose content. The view model is built through the injected factory,
 * and the content collects its state flow and passes each value to FmlArticleDetailsScreen.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.article.page.ArticlePageViewModelFactory
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Provider
import javax.inject.Inject

internal class ArticlePageFragment : ComposeFragment() {
	@Suppress("UNCHECKED_CAST")
	private val viewModel: ArticlePageViewModel by viewModels {
		// The lazy delegate reads viewModelFactory here, so injection must finish before viewModel
		// is first accessed.
		SimpleViewModelProviderFactory(viewModelFactory as Provider<ArticlePageViewModel>)
	}

	@Inject
	lateinit var viewModelFactory: ArticlePageViewModelFactory

	override val content: @Composable () -> Unit get() = {
		val state by viewModel.state.collectAsState()

		FmlArticleDetailsScreen(
			articleState = state
		)
	}
}
