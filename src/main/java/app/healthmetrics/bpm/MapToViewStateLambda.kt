/*
 * Dispatches the clear-all health data action through the mapper's dispatcher.
 */
package app.healthmetrics.bpm

import healthmetrics.HealthDataAction

suspend fun MapToViewStateLambda(mapper: BpmViewStateMapper) {
    mapper.actionDispatcher.dispatch(HealthDataAction.ClearAllData)
}
