/*
 * Binds a mapper and feature flags so callers pass only the source; each call hands all three to
 * dispatchInsightOpen, which dispatches exactly one statistics action.
 */
package app.bracelets.mapping

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import app.factories6.FeatureAccessState

class InsightOpenSourceHandler10(
    private val mapper: MyBandViewStateMapper,
    private val featureFlags: FeatureAccessState
) {
    suspend operator fun invoke(source: InsightItemOpenStatisticsSource) =
        dispatchInsightOpen(mapper, source, featureFlags)
}
