package app.flow

import app.flow.operators.FlowOperator

/**
 * Takes each value a flow operator emits, in the compiled form: [emit] gets the operator's
 * continuation and returns COROUTINE_SUSPENDED while it suspends.
 */
interface ValueCollector {
    fun emit(value: Any?, continuation: FlowOperator.Collector.EmitContinuation): Any?
}
