/*
 * Maps each Ended event from the filtering flow to a true value, so a collector sees one true per
 * session end.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRejectCallFlow(
    private val source: FilterIsInstanceFlow2
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ObserveRejectCallCollector(collector))
    }

    class ObserveRejectCallCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Any> {
        /**
         * The cast cannot fail here, because the source forwards only Ended values.
         */
        override suspend fun emit(value: Any) {
            // Every rejected-call event is reported as true
            value as BandEvent.SessionEnd.Ended
            downstream.emit(true)
        }
    }
}
