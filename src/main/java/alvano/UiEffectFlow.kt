/*
 * Filters an upstream flow down to NetworkError values and drops every other emission. Each call
 * to collect starts a fresh collection of the source.
 */
package alvano

import app.error3.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class UiEffectFlow(private val source: Flow<Any?>) : Flow<Any?> {

    /**
     * Collects only effects that are instances of [NetworkError]
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // Values that do not match are swallowed without emitting, so downstream sees
                    // nothing for them.
                    if (value is NetworkError) collector.emit(value)
                }
            }
        )
    }
}
