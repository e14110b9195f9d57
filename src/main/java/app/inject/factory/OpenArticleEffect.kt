/*
 * Handles the opening of an article: it tracks an open event and then navigates through a deep
 * link. Analytics gets the title as given, the list position as text, and the duration in whole
 * seconds rounded toward zero, so 90.7 seconds is sent as "90".
 */
package app.inject.factory

import app.analytics.events3.MentalArticleOpenTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.triggers.DeepLinkLauncher
import redux.ReduxAction
import com.jalvivo.workoutme.R
import course.middleware.CourseProgressDeps
import kotlin.time.DurationUnit

class OpenArticleEffect<InputState, S, A> constructor(
    val handler: ArticleSideEffects,
) : ReduceHandler<ArticleAction.OpenArticle, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ArticleAction.OpenArticle, state: GlobalState) {
        val deps: CourseProgressDeps = handler.articleMiddleware
        // Here the title is non-null, so unlike the page effects it needs no empty-string
        // fallback.
        deps.analytics.analytics.track(MentalArticleOpenTapEvent(articleId = action.articleId.value, articleTitle = action.title, position = action.position.toString(), duration = action.duration.toLong(DurationUnit.SECONDS).toString()))
        // The article screen is reached through its deep link, built from the raw article id
        val navigator = deps.coordinator.navigator
        DeepLinkLauncher.launch(navigator.navController, navigator.context.getString(R.string.deep_link_guidance_article, action.articleId.value))
    }
}
