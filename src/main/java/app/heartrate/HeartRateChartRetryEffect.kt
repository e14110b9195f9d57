/*
 * Fires the exceededTooltipViewed action on the supplied callbacks.
 */
package app.heartrate

internal suspend fun heartRateChartRetryEffect(
    callbacks: DashboardHeartRateState.Available,
) {
    callbacks.exceededTooltipViewed.action()
}
