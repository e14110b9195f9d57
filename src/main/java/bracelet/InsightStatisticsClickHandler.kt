/*
 * Click handler for opening insight statistics. Each call launches a coroutine in the given scope
 * that runs openInsightCoroutine with the held state and the source that was clicked.
 */
package bracelet

import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InsightStatisticsClickHandler(
    private val state: BandState,
    private val scope: CoroutineScope,
) : Function1<InsightItemOpenStatisticsSource, Unit> {
    override fun invoke(source: InsightItemOpenStatisticsSource) {
        // Returns without waiting. The launched work runs later and stops when the scope is
        // cancelled.
        scope.launch { openInsightCoroutine(state, source) }
    }
}
