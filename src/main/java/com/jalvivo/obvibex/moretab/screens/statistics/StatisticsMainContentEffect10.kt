/*
 * Casts the content state to LoadedState and calls its onViewed action with the source; any other
 * ContentState subtype makes the cast throw.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource

internal suspend fun StatisticsState.ContentState.statisticsMainContentEffect10(
    source: OpenStatisticsSource,
) {
    (this as StatisticsState.ContentState.LoadedState).onViewed.action(source)
}
