/*
 * Records each article page view as an analytics event. The event holds the raw article id, the
 * title or an empty string when it is null, and the page number as text.
 */
package app.inject.factory

import app.analytics.events3.MentalArticlePageViewEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ArticlePageViewedEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ArticleAction.ArticlePageViewed, state: GlobalState) {
        handler.articleMiddleware.analytics.analytics.track(MentalArticlePageViewEvent(articleId = action.articleId.value, articleTitle = action.title.orEmpty(), pageNumber = action.pageNumber.toString()))
    }
}
