/*
 * Reports a back click as a bracelet screen event with a null argument.
 */
package app.healthmetrics.bpm

import analytics.bracelet.BraceletScreenEvent

internal suspend fun HealthMetricsDebugBpmViewStateMapper.onBackClicked() {
    actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
}
