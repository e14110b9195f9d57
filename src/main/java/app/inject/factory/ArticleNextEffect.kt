/*
 * Tracks a tap on a page's next control as an analytics event. The title becomes empty when null
 * and the page number is sent as text, so page 3 is sent as "3". It does not navigate.
 */
package app.inject.factory

import app.analytics.events3.MentalArticleNextTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ArticleNextEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageNextClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ArticleAction.ArticlePageNextClicked, state: GlobalState) {
        handler.articleMiddleware.analytics.analytics.track(MentalArticleNextTapEvent(articleId = action.articleId.value, articleTitle = action.title.orEmpty(), pageNumber = action.pageNumber.toString()))
    }
}
