/*
 * Filters a stream of bracelet events down to operation results and failed events, passing those
 * on in their original order and dropping everything else.
 */
package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateFlow(
    private val upstream: Flow<BandEvent>,
) : Flow<BandEvent> {

    override suspend fun collect(collector: FlowCollector<BandEvent>) {
        upstream.collect(LoginStateCollector(collector))
    }

    private class LoginStateCollector(
        private val collector: FlowCollector<BandEvent>,
    ) : FlowCollector<BandEvent> {

        override suspend fun emit(value: BandEvent) {
            // Other event types are skipped without calling the downstream collector.
            when (value) {
                is BandEvent.OperationResult,
                is BandEvent.Failure.Failed,
                -> collector.emit(value)

                else -> Unit
            }
        }
    }
}
