/*
 * Builds the explainer screen's back callback, which dispatches a back-click event with a null
 * argument.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent

internal fun analyzeNavigateBack(
    formatter: HeartRateZonesExplainerViewStateMapper
): suspend () -> Unit = {
    formatter.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
}
