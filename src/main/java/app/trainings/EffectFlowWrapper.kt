package app.trainings

import redux.UiEffect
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
            // Only the UiEffect type is checked at run time; the PopupEvent argument is erased,
            // and a non-UiEffect value throws ClassCastException.
            val typedValue = value as UiEffect<PopupEvent>
            collector.emit(UiEffectIdentity(typedValue))
        }
    }
}
