package app.mivoria

import app.periodtrackerui.QuameVexEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the period calendar's own effects.
class QuameVexEffectFlow(private val upstream: Flow<Any>) :
    Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(QuameVexEffectCollector(collector))
    }

    private class QuameVexEffectCollector(private val collector: FlowCollector<Any>) :
        FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Anything that is not a QuameVexEffect is dropped silently, so the downstream
            // collector only sees those effects.
            if (value is QuameVexEffect) {
                collector.emit(value)
            }
        }
    }
}
