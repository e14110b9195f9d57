/*
 * Narrows a shared stream of arbitrary values to player actions only, passing each match
 * downstream and silently dropping every other value.
 */
package app.screens.workout

import effects.WorkoutUiEffect as PlayerAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class EffectFlow(
    private val source: SharedFlow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call subscribes to the shared source again; the wrapper collector does the
        // filtering.
        source.collect(EffectCollector(collector))
    }

    private class EffectCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is PlayerAction) {
                downstream.emit(value)
            }
        }
    }
}
