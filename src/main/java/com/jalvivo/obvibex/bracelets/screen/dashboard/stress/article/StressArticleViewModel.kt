/*
 * Maps a shared, nullable global state flow into article view state through the given mapper.
 * Factory is the contract for creating one of these per article id.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.ui.lambda.StressArticleViewState

internal class StressArticleViewModel(
    stateFlow: StateFlow<GlobalState?>,
    mapper: (GlobalState?) -> StressArticleViewState
) : MappedStateViewModel<GlobalState?, StressArticleViewState>(stateFlow, mapper) {
    interface Factory {
        fun create(articleId: String): StressArticleViewModel
    }
}
