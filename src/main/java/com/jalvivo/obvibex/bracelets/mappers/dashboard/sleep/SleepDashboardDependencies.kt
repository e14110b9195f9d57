/*
 * Groups the localized strings source, both stats mappers and a daily sleep provider into one
 * constructor-injectable value; it has no behaviour.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.providers.graph.DashboardStatsMapper
import app.locale.formatting.LocalizedStrings
import app.sleep.DailySleepProvider

class SleepDashboardDependencies(
    val localizationProvider: LocalizedStrings,
    val sleepGoalStatsMapper: SleepGoalStatsMapper,
    val highlightsMapper: DashboardStatsMapper,
    val dailySleepProvider: DailySleepProvider,
)
