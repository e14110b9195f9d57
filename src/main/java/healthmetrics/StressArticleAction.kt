/*
 * Lists the messages of the stress-article flow as one sealed class of HealthAction cases. They
 * run from Load and Loading to Loaded or LoadingFailed, and also track opened articles.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import stress.data.model.StressDataDayAggregation
import java.time.LocalDate

sealed class StressArticleAction : HealthAction {

    data object Load : StressArticleAction()

    data object LoadOpenedArticleIds : StressArticleAction()

    data object Loading : StressArticleAction()

    data class Loaded(
        val stressLevelItems: Map<LocalDate, List<StressLevelItem>>,
        val todayStressDataAggregation: StressDataDayAggregation,
        val isUpdating: Boolean
    ) : StressArticleAction()

    data class LoadingFailed(val error: Throwable) : StressArticleAction()

    data class ArticleOpened(val articleId: String) : StressArticleAction()

    /**
     * ids is a Set, so a repeated article id is held only once.
     */
    data class OpenedArticlesRestored(val ids: Set<String>) : StressArticleAction()

    data object UpdateStressLevelAvailability : StressArticleAction()
}
