package app.inject.factory

import app.analytics.events3.MentalArticleCloseTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import course.middleware.CourseProgressDeps
import redux.ReduxAction

class ArticlePageCloseEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageCloseClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ArticleAction.ArticlePageCloseClicked, state: GlobalState) {
        val deps: CourseProgressDeps = handler.articleMiddleware
        // A null title is sent as an empty string. The method is "back" for the back button,
        // otherwise "cross"; it is sent as the exit type.
        deps.analytics.analytics.track(MentalArticleCloseTapEvent(articleId = action.articleId.value, articleTitle = action.title.orEmpty(), exitType = if (action.closeByBackBtn) "back" else "cross", pageNumber = action.pageNumber.toString()))
        // Tracks before finishing, so the event is sent before the screen is closed.
        deps.coordinator.finish()
    }
}
