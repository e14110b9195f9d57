/*
 * Wraps each DaySelection coming from an EffectFlow in UiEffectIdentity, giving a typed flow that
 * Compose can collect. It adds no buffering or values of its own.
 */
package app.tortatia.progress

import app.calendar.state.DaySelection
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(
    private val flow: EffectFlow
) : Flow<UiEffectIdentity<DaySelection>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<DaySelection>>) =
        flow.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // The cast cannot fail, because an EffectFlow source forwards only DaySelection
                // values.
                collector.emit(UiEffectIdentity(value as DaySelection))
            }
        })
}
