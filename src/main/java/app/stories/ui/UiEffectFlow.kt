/*
 * Narrows a shared stream of arbitrary values to those that are UI effects, passing each one
 * unchanged to the collector.
 */
package app.stories.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import redux.UiEffect as PickEffect
import kotlinx.coroutines.flow.SharedFlow

/**
 * Each collect starts a new subscription to the shared upstream, and it does not return normally;
 * it suspends until the collecting coroutine is cancelled.
 */
internal class UiEffectFlow(
    private val upstream: SharedFlow<Any>,
) : Flow<Any> {
    // Picks only PickEffect-type effects
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect(PickUiEffectCollector(collector))

    class PickUiEffectCollector(
        private val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any value that is not a UI effect is dropped without notice.
            if (value is PickEffect) {
                downstream.emit(value)
            }
        }
    }
}
