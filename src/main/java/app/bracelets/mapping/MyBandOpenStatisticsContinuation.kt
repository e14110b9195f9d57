/*
 * Forwards opening statistics to dispatchInsightOpen with this mapper, source and access state,
 * returning whatever that call returns.
 */
package app.bracelets.mapping

import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource

public suspend fun MyBandViewStateMapper.onOpenStatistics(
    source: InsightItemOpenStatisticsSource,
    featureAccessState: FeatureAccessState) = dispatchInsightOpen(this, source, featureAccessState)
