/*
 * Bundles localized strings and two stats mappers as plain properties; it has no logic.
 */
package app.bracelets.steps

import app.locale.formatting.LocalizedStrings
import app.providers.graph.DashboardStatsMapper

class StepsGoalHighlightsMapper(
    val localizationProvider: LocalizedStrings,
    val stepsGoalStatsMapper: StepsGoalStatsMapper,
    val highlightsMapper: DashboardStatsMapper,
)
