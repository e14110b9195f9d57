/*
 * Builds the stress article view state from a URL and title resource, wrapping two suspend lambdas
 * that dispatch redux actions: a back-click analytics event and an article-opened action that
 * carries the URL. The lambdas only dispatch when invoked, not while the state is mapped.
 */
package app.ui.lambda

import actions.ActionFlow
import analytics.bracelet.BraceletScreenEvent
import app.redux.ActionDispatcher
import healthmetrics.StressArticleAction

class StressArticleViewStateMapper(
    val actionDispatcher: ActionDispatcher
) {

    fun mapToViewState(url: String, titleResId: Int): StressArticleViewState {
        val backClicked: suspend () -> Unit = {
            actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        }
        // Captures url, so each view state reports the article it was built for.
        val onScreenLoaded: suspend () -> Unit = {
            actionDispatcher.dispatch(StressArticleAction.ArticleOpened(url))
        }
        return StressArticleViewState(
            url = url,
            titleResId = titleResId,
            backClicked = ActionFlow(action = backClicked),
            screenLoaded = ActionFlow(action = onScreenLoaded)
        )
    }
}
