/*
 * Shows an article screen in Compose. It is backed by a store scoped to this fragment, whose
 * factory comes from an initializer that is given this fragment.
 */
package com.jalvivo.obvibex.course.screens.guidance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.sleep.goal.ArticleContentLambda
import app.compose2.ComposeFragment
import guidance.ArticleStore
import guidance.ArticleStoreFactory
import guidance.ArticleViewModelInitializer
import javax.inject.Inject

public class ArticleFragment : ComposeFragment() {

    @Inject
    public lateinit var viewModelFactory: ArticleStoreFactory

    /**
     * Lazy, so the store is only created on first access, not when the fragment is constructed.
     */
    @JvmField internal val viewModel: Lazy<ArticleStore> = viewModels(factoryProducer = ArticleViewModelInitializer(this))

    override val content: @Composable () -> Unit
        get() = { ArticleContentLambda(this).invoke(currentComposer, 0) }
}
