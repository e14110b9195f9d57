/*
 * Creates an article view model on each call. It takes the global store and a mapper from the
 * injected dependencies, then combines the mapper with the article id into the mapping function
 * the view model applies.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article

import javax.inject.Inject
import app.ui.lambda.ViewModelFactory
import app.ui.lambda.AmpArticleUrlLambda
import app.ui.lambda.StressArticleViewStateMapper

internal class StressArticleViewModelFactory @Inject constructor(
    private val dependencies: ViewModelFactory
) : StressArticleViewModel.Factory {
    override fun create(articleId: String): StressArticleViewModel {
        val globalStore = dependencies.stateMachineProvider.get()
        // The cast throws ClassCastException if the provider returns any other type.
        val mapper = dependencies.providerFactory.get() as StressArticleViewStateMapper
        return StressArticleViewModel(
            stateFlow = globalStore.state,
            mapper = AmpArticleUrlLambda(mapper, articleId),
        )
    }
}
