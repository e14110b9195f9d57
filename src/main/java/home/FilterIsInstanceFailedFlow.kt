/*
 * Narrows an untyped flow to its Failed values. Each collection wraps the downstream collector in
 * one that forwards only Failed items. It drops every other item and keeps the upstream order.
 */
package home

import auth.logout.Failed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFailedFlow(private val upstream: Flow<Any>) : Flow<Failed> {
    override suspend fun collect(collector: FlowCollector<Failed>) {
         upstream.collect(FilterIsInstanceFailedCollector(collector))
    }

    private class FilterIsInstanceFailedCollector(
        private val downstream: FlowCollector<Failed>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Non-matching values are ignored rather than rejected, so collection continues past
            // them.
            if (value is Failed) downstream.emit(value)
        }
    }
}
