package app.inject.factory

import app.analytics.events3.MentalArticlePageViewEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ArticlePageViewedEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageViewed, GlobalState> {
    override suspend fun reduce(action: ArticleAction.ArticlePageViewed, state: GlobalState) {
        // Only tracks the view, with no navigation. A null title is reported as an empty string.
        handler.articleMiddleware.analytics.track(MentalArticlePageViewEvent(articleId = action.articleId, articleTitle = action.title.orEmpty(), position = action.pageNumber.toString()))
    }
}
