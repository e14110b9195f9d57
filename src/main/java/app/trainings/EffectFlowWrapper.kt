/*
 * Adapts a UiEffectFlow into a flow of popup events wrapped in UiEffectIdentity. Collecting it
 * collects the source, and each emitted value is cast to PopupEvent and wrapped before it reaches
 * the downstream collector.
 */
package app.trainings

import app.factories3.UiEffectIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EffectFlowWrapper(
    private val source: UiEffectFlow
) : Flow<UiEffectIdentity<PopupEvent>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<PopupEvent>>) {
        source.collect(EffectCollector(collector))
    }

    private class EffectCollector<T>(
        private val collector: FlowCollector<UiEffectIdentity<PopupEvent>>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A value that is not a PopupEvent throws ClassCastException.
            val typedValue = value as PopupEvent
            collector.emit(UiEffectIdentity(typedValue))
        }
    }
}
