/*
 * Wraps every value from a UiEffectPickFlow in a UiEffectIdentity, giving the typed effect stream
 * the chat screen collects. Each collect call starts its own collection of the source and emits
 * into the given collector in order.
 */
package priviza.chat

import priviza.uieffect.ErrorScreenState
import redux.UiEffect
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedUiEffectFlow(
    private val source: UiEffectPickFlow,
) : Flow<UiEffectIdentity<ErrorScreenState>> {
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<ErrorScreenState>>) {
        source.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    collector.emit(
                        UiEffectIdentity(value as UiEffect),
                    )
                }
            },
        )
    }
}
