/*
 * Sends a DailyInsightViewed action that carries the insight type given at construction when
 * invoked. A null type makes the call do nothing, so no action is sent.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DailyInsightViewedEffect(
    private val insightType: DailyInsightType?,
    private val mapper: DalnoLorViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        insightType?.also {
            mapper.actionDispatcher.dispatch(
                DalnoLorAction.DailyInsightViewed(insightType = it)
            )
        }
    }
}
