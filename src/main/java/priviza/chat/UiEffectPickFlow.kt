/*
 * Feeds MappedUiEffectFlow by collecting the shared effects stream through its a member and
 * forwarding matching values unchanged, in order.
 */
package priviza.chat

import priviza.uieffect.ErrorScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes on only the [ErrorScreenState] effects of [uiEffects].
 */
class UiEffectPickFlow(
    private val uiEffects: SharedFlow<Any?>,
) : Flow<Any?> by object : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        uiEffects.a.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // Other values are dropped, so a collector never sees non-error effects and
                    // nothing is kept for them.
                    if (value is ErrorScreenState) {
                        collector.emit(value)
                    }
                }
            },
        )
    }
}
