/*
 * Turns a flow of tooltip actions into a flow of UI effects by wrapping each value in `UiEffect`
 * as it arrives. Nothing is buffered. Each `collect` subscribes to the upstream anew and sends
 * every wrapped value straight to the caller's collector.
 */
package app.caltatix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.workout.actions.TooltipAction
import redux.UiEffect

class MappedUiEffectFlow(
    val upstream: PickUiEffectFlow
) : Flow<UiEffect<TooltipAction>> {

    override suspend fun collect(collector: FlowCollector<UiEffect<TooltipAction>>) {
        upstream.collect(MappedUiEffectCollector(collector))
    }

    class MappedUiEffectCollector(
        val downstream: FlowCollector<UiEffect<TooltipAction>>
    ) : FlowCollector<TooltipAction> {

        override suspend fun emit(value: TooltipAction) {
            downstream.emit(UiEffect(value))
        }
    }
}
