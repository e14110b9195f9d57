package app.inject.factory

import app.analytics.events3.MentalArticleFinishTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import course.middleware.CourseProgressDeps

class ArticlePageFinishEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.ArticlePageFinishClicked, GlobalState> {
    override suspend fun reduce(action: ArticleAction.ArticlePageFinishClicked, state: GlobalState) {
        val deps: CourseProgressDeps = handler.articleMiddleware
        // pageNumber is reported as position, and the action's position as sectionPosition, both
        // as decimal strings.
        deps.analytics.track(MentalArticleFinishTapEvent(articleId = action.articleId, articleTitle = action.title.orEmpty(), position = action.pageNumber.toString(), sectionPosition = action.position.toString()))
        // Like the close effect, tracks first and then finishes the screen.
        deps.coordinator.finish()
    }
}
