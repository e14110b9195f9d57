/*
 * Suspending callback that dispatches the debug action that clears all data, with no date limit.
 */
package app.healthmetrics

import healthmetrics.HealthDebugAction

class HrvMapToViewStateLambda4(val mapper: HrvViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthDebugAction.ClearAllData)
    }
}
