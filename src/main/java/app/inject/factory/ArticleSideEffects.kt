/*
 * Binds each article action to its effect handler inside the global side-effects scope. install
 * registers one handler per action type, six in all, and each is registered with
 * ExecutionPolicy.CANCEL_PREVIOUS. Every handler is built with this instance, so it reaches
 * analytics and the coordinator through articleMiddleware. These effects never touch ArticleState,
 * which ArticleReducer updates on its own.
 */
package app.inject.factory

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import course.middleware.CourseProgressDeps
import redux.Middleware
import redux.ReduxAction

/**
 * All six handlers share this dependency. They read it through the handler on every action instead
 * of keeping their own copy.
 */
class ArticleSideEffects(val articleMiddleware: CourseProgressDeps) : Middleware {
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.apply {
        // This is the only effect that navigates forward. The close and finish effects instead
        // call coordinator.finish after tracking.
        onAction<ArticleAction.OpenArticle>(
            handler = OpenArticleEffect<GlobalState, GlobalState, ReduxAction>(this@ArticleSideEffects),
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        )
        onAction<ArticleAction.ArticlesScreenOpened>(
            handler = ArticlesScreenOpenedEffect<GlobalState, GlobalState, ReduxAction>(this@ArticleSideEffects),
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        )
        onAction<ArticleAction.ArticlePageNextClicked>(
            handler = ArticleNextEffect<GlobalState, GlobalState, ReduxAction>(this@ArticleSideEffects),
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        )
        onAction<ArticleAction.ArticlePageCloseClicked>(
            handler = ArticlePageCloseEffect<GlobalState, GlobalState, ReduxAction>(this@ArticleSideEffects),
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        )
        onAction<ArticleAction.ArticlePageViewed>(
            handler = ArticlePageViewedEffect<GlobalState, GlobalState, ReduxAction>(this@ArticleSideEffects),
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        )
        onAction<ArticleAction.ArticlePageFinishClicked>(
            handler = ArticlePageFinishEffect<GlobalState, GlobalState, ReduxAction>(this@ArticleSideEffects),
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        )
    }
}
