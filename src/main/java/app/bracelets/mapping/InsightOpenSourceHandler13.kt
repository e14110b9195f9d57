/*
 * Same shape as InsightOpenSourceHandler10: it holds a mapper and feature flags, and each call
 * passes them with the source to dispatchInsightOpen.
 */
package app.bracelets.mapping

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import app.factories6.FeatureAccessState

class InsightOpenSourceHandler13(
    private val mapper: MyBandViewStateMapper,
    private val featureFlags: FeatureAccessState
) {
    suspend operator fun invoke(source: InsightItemOpenStatisticsSource) =
        dispatchInsightOpen(mapper, source, featureFlags)
}
