/*
 * Builds the callback that reports the exceeded-heart-rate tooltip as viewed, using the mapper's
 * dispatcher.
 */
package app.heartrate.stats

import analytics.bracelet.BandReminderAction

internal fun analyzeExceededTooltipViewed(
    mapper: HeartRateStatsDashboardViewStateMapper
): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(BandReminderAction.HeartRateStatsExceededTooltipViewed)
}
