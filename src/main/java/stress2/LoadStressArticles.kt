/*
 * Opens a stress article by dispatching an action through the mapper's dispatcher, carrying the
 * article id, the title string resolved through the mapper's localization provider, and the
 * dashboard call source.
 */
package stress2

import analytics.bracelet.BraceletsScreenAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource

class LoadStressArticles(
    private val mapper: StressLevelStatsDashboardViewStateMapper,
    private val article: StressArticleConfig,
    private val callSource: StressDashboardCallSource,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        BraceletsScreenAction.OpenStressArticle(
            id = article.id,
            title = mapper.localizationProvider.getString(article.titleResId),
            sourceType = callSource,
        ),
    )
}
