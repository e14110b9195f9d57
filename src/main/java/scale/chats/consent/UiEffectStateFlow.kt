/*
 * Runs after PickUiEffectFlow. Each collect starts collecting the filtered upstream and wraps
 * every value in a new UiEffectIdentity before emitting it downstream.
 */
package scale.chats.consent

import app.error.ErrorEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import redux.UiEffect
import app.factories3.UiEffectIdentity

/*
 * Wraps every effect emitted by [upstream] into a [UiEffectIdentity].
 */
class UiEffectStateFlow(
    val upstream: PickUiEffectFlow,
) : Flow<UiEffectIdentity<ErrorEffect>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<ErrorEffect>>) {
        upstream.collect(
            collector = UiEffectStateCollector(collector),
        )
    }

    class UiEffectStateCollector(
        val downstream: FlowCollector<UiEffectIdentity<ErrorEffect>>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The casts rely on upstream letting only ErrorEffect values through, and this code
            // treats each of them as a UiEffect before wrapping it.
            @Suppress("UNCHECKED_CAST")
            downstream.emit(UiEffectIdentity(value as UiEffect) as UiEffectIdentity<ErrorEffect>)
        }
    }
}
