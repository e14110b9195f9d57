/*
 * Filters an untyped flow down to popup events: collecting it collects the source and forwards
 * only values that are PopupEvent instances, silently dropping everything else, including null.
 */
package app.trainings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiEffectFlow(val source: Flow<Any?>) : Flow<PopupEvent> {

    override suspend fun collect(collector: FlowCollector<PopupEvent>) {
        source.collect(UiEffectCollector(collector))
    }

    private class UiEffectCollector<T>(private val collector: FlowCollector<PopupEvent>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value is PopupEvent) {
                collector.emit(value)
            }
        }
    }
}
