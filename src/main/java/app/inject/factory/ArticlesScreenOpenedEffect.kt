/*
 * Sends the shared GuidanceScreenViewEvent instance to analytics each time the article list screen
 * opens. The action has no data, so the event holds none either.
 */
package app.inject.factory

import app.analytics.events3.GuidanceScreenViewEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ArticlesScreenOpenedEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlesScreenOpened, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ArticleAction.ArticlesScreenOpened, state: GlobalState) {
        handler.articleMiddleware.analytics.analytics.track(GuidanceScreenViewEvent.instance)
    }
}
