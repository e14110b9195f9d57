/*
 * Turns each upstream emission into a Boolean: the collector reads the current value from supplier
 * at that moment and tests it with mapper, discarding the emitted value, so upstream acts only as
 * a trigger.
 */
package state.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream value to whether the current value from [supplier] passes [mapper].
 */
class MapToIsInState<S>(
    val upstream: Flow<*>,
    val mapper: (S) -> Boolean,
    val supplier: () -> S
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MapToIsInStateCollector(collector, mapper, supplier))
    }

    class MapToIsInStateCollector<S>(
        val collector: FlowCollector<Boolean>,
        val mapper: (S) -> Boolean,
        val supplier: () -> S
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Read fresh on every emission and never cached.
            val currentState = supplier()
            val isInState = mapper(currentState)
            collector.emit(isInState)
        }
    }
}
