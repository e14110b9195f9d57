/*
 * Filters an upstream flow of arbitrary values down to DaySelection instances. Each match is
 * forwarded to the downstream collector and everything else is dropped, with collection starting
 * only when collect is called.
 */
package app.tortatia.progress

import app.calendar.state.DaySelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EffectFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Non-DaySelection values are skipped, so collectors only ever receive
                // DaySelection even though the declared element type stays Any.
                if (value is DaySelection) {
                    collector.emit(value)
                }
            }
        })
}
