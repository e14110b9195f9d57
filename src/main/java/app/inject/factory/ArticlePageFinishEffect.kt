/*
 * Handles a finish tap on an article page. It first tracks a finish event with the article id,
 * title, page and position, and then asks the coordinator to finish. This order means the event is
 * queued before the screen is left.
 */
package app.inject.factory

import app.analytics.events3.MentalArticleFinishTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import course.middleware.CourseProgressDeps
import redux.ReduxAction

class ArticlePageFinishEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageFinishClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ArticleAction.ArticlePageFinishClicked, state: GlobalState) {
        // One dependency object supplies both the analytics tracker and the coordinator.
        val deps: CourseProgressDeps = handler.articleMiddleware
        // pageNumber and the action's position are both reported as decimal strings.
        deps.analytics.analytics.track(MentalArticleFinishTapEvent(articleId = action.articleId.value, articleTitle = action.title.orEmpty(), pageNumber = action.pageNumber.toString(), position = action.position.toString()))
        deps.coordinator.finish()
    }
}
