/*
 * Wraps an upstream flow so that each value is passed through transformValue with the given
 * transform before the collector receives it. Nothing runs until collect is called, and each call
 * to collect starts a separate collection of the upstream flow.
 */
package flow.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(val transform: suspend (Any?) -> Any?, val upstream: Flow<MealPlanFlowLaunchMiddlewareImpl>) : Flow<Any?> {
    // Applies the transform to each upstream value and forwards the result downstream.
    class TransformingCollector(val transform: suspend (Any?) -> Any?, val downstream: FlowCollector<Any?>) : FlowCollector<MealPlanFlowLaunchMiddlewareImpl> {
        suspend override fun emit(value: MealPlanFlowLaunchMiddlewareImpl) {
            downstream.emit(value.transformValue(transform))
        }
    }

    suspend override fun collect(
        collector: FlowCollector<Any?>,
    ) {
        upstream.collect(TransformingCollector(transform, collector))
    }
}
