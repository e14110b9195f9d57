/*
 * Casts each value from a UiEffectFlow to UiEffect and wraps it in a UiEffectIdentity, producing
 * the stream that the AlvaNo content lambda collects as Compose state.
 */
package alvano

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import redux.UiEffect
import app.factories3.UiEffectIdentity

/**
 * Wraps every effect of [source] into a [UiEffectIdentity].
 */
internal class UiEffectStateFlow(private val source: UiEffectFlow) : Flow<UiEffectIdentity<UiEffect>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<UiEffect>>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit(UiEffectIdentity(value as UiEffect))
            }
        })
    }
}
