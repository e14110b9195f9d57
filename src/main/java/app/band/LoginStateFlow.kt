package app.band

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateFlow(
    private val upstream: Flow<BraceletEvent>,
) : Flow<BraceletEvent> {

    override suspend fun collect(collector: FlowCollector<BraceletEvent>) {
        upstream.collect(LoginStateCollector(collector))
    }

    private class LoginStateCollector(
        private val collector: FlowCollector<BraceletEvent>,
    ) : FlowCollector<BraceletEvent> {

        override suspend fun emit(value: BraceletEvent) {
            // Only operation results and failed states reach the collector; every other event is
            // dropped without being emitted.
            when (value) {
                is BraceletEvent.OperationResult,
                is BraceletEvent.Failure.FailedState,
                -> collector.emit(value)

                else -> Unit
            }
        }
    }
}
