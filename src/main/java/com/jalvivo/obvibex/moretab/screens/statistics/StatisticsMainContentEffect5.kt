/*
 * Calls the content state's onRefreshed action with true and the given source, on any
 * ContentState.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource

internal suspend fun StatisticsState.ContentState.statisticsMainContentEffect5(
    source: OpenStatisticsSource,
) {
    onRefreshed.action(true, source)
}
