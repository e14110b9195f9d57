package app.bracelets.steps

import androidx.health.platform.client.proto.y1_2
import app.locale.formatting.LocalizedStrings
import app.providers.graph.DashboardStatsMapper

/**
 * Holds dependencies only. It maps nothing itself.
 */
class StepsGoalHighlightsMapper(
    val localizationProvider: LocalizedStrings,
    val stepsGoalStatsMapper: y1_2,
    val highlightsMapper: DashboardStatsMapper,
)
