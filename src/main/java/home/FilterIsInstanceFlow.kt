/*
 * Narrows an untyped flow to its LoggedOut values. Each collection wraps the downstream collector
 * in one that forwards only LoggedOut items. It drops every other item and keeps the upstream
 * order.
 */
package home

import auth.logout.LoggedOut
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val upstream: Flow<Any>) : Flow<LoggedOut> {
    override suspend fun collect(collector: FlowCollector<LoggedOut>) {
         upstream.collect(FilterIsInstanceCollector(collector))
    }

    private class FilterIsInstanceCollector(
        private val downstream: FlowCollector<LoggedOut>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Non-matching values are ignored rather than rejected, so collection continues past
            // them.
            if (value is LoggedOut) downstream.emit(value)
        }
    }
}
