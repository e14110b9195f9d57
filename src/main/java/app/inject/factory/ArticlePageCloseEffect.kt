package app.inject.factory

import app.analytics.events3.MentalArticleCloseTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import course.middleware.CourseProgressDeps

class ArticlePageCloseEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageCloseClicked, GlobalState> {
    override suspend fun reduce(action: ArticleAction.ArticlePageCloseClicked, state: GlobalState) {
        val deps: CourseProgressDeps = handler.articleMiddleware
        // A null title is sent as an empty string. The method is "back" for the back button,
        // otherwise "cross".
        deps.analytics.track(MentalArticleCloseTapEvent(articleId = action.articleId, articleTitle = action.title.orEmpty(), position = action.pageNumber.toString(), method = if (action.closeByBackBtn) "back" else "cross"))
        // Tracks before finishing, so the event is sent before the screen is closed.
        deps.coordinator.finish()
    }
}
