package app.inject.factory

import app.analytics.events3.MentalArticleNextTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ArticleNextEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageNextClicked, GlobalState> {
    override suspend fun reduce(action: ArticleAction.ArticlePageNextClicked, state: GlobalState) {
        // Only tracks the tap and does not navigate. A null title is sent as an empty string.
        handler.articleMiddleware.analytics.track(MentalArticleNextTapEvent(articleId = action.articleId, articleTitle = action.title.orEmpty(), position = action.pageNumber.toString()))
    }
}
