/*
 * Restores and saves the ids of opened stress articles. Loading reads them and dispatches
 * OpenedArticlesRestored. A batch call with a StressLevelState writes that state's ids back.
 */
package app.bracelets.middleware

import healthmetrics.StressArticleAction as StressAction
import app.redux.ActionDispatcher
import app.bracelet.DataPointLoader
import stress.StressLevelState
import usecases.GetOpenedStressArticleIdsUseCase
import usecases.SetOpenedStressArticleIdsUseCase

class OpenedStressArticlesStore(
    val getOpenedStressArticleIdsUseCase: GetOpenedStressArticleIdsUseCase,
    val setOpenedStressArticleIdsUseCase: SetOpenedStressArticleIdsUseCase,
    val actionDispatcher: ActionDispatcher,
) : DataPointLoader {
    override suspend fun loadDataPoints() {
        // A failed read and a null list both become an empty list, so OpenedArticlesRestored is
        // dispatched even when the read fails.
        getOpenedStressArticleIdsUseCase()
            .getOrNull()
            .orEmpty()
            .run { actionDispatcher(StressAction.OpenedArticlesRestored(this)) }
    }

    override suspend fun loadDataPointBatch(state: StressLevelState) {
        setOpenedStressArticleIdsUseCase(state.openedStressArticleIds)
    }
}
