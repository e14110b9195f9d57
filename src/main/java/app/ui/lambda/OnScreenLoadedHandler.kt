package app.ui.lambda

import healthmetrics.StressArticleAction

/** The stress article's screen-loaded action (AmpArticleUrlLambda's): reports the article opened by its id (the stress reducer keeps opened ids). */
internal class OnScreenLoadedHandler(
    private val mapper: StressArticleViewStateMapper,
    private val articleId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StressArticleAction.ArticleOpened(articleId))
    }
}
