package app.caltatix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import app.workout.actions.TooltipAction

/**
 * Narrows an untyped shared flow to its `TooltipAction` values and silently drops every other
 * value. Collecting a `SharedFlow` does not end normally, so `collect` here suspends until the
 * collecting coroutine is cancelled.
 */
class PickUiEffectFlow(val upstream: SharedFlow<*>) : Flow<TooltipAction> {

    override suspend fun collect(collector: FlowCollector<TooltipAction>) {
        upstream.collect(PickUiEffectCollector(collector))
    }

    class PickUiEffectCollector<T>(
        val downstream: FlowCollector<TooltipAction>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value is TooltipAction) {
                downstream.emit(value)
            }
        }
    }
}
