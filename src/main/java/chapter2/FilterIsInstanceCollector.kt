/*
 * Forwards only CbtState.Loaded values to the downstream collector and drops every other emission
 * without notice.
 */
package chapter2

import app.providers3.CbtState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CbtState.Loaded) {
            downstream.emit(value)
        }
    }
}
