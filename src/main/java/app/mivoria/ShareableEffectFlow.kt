/*
 * Second stage after QuameVexEffectFlow: each value that stage lets through is cast to a UiEffect
 * and re-emitted wrapped in a new UiEffectIdentity.
 */
package app.mivoria

import redux.UiEffect
import app.factories3.UiEffectIdentity
import app.periodtrackerui.QuameVexEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every filtered effect in its own identity.
class ShareableEffectFlow(private val upstream: QuameVexEffectFlow) :
    Flow<UiEffectIdentity<QuameVexEffect>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<QuameVexEffect>>) {
        upstream.collect(ShareableEffectCollector(collector))
    }

    @Suppress("UNCHECKED_CAST")
    private class ShareableEffectCollector(private val collector: FlowCollector<UiEffectIdentity<QuameVexEffect>>) :
        FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Only the UiEffect class is checked at runtime. A value of another class throws
            // ClassCastException and ends the collection.
            val uiEffect = value as UiEffect<QuameVexEffect>
            collector.emit(value = UiEffectIdentity(effect = uiEffect))
        }
    }
}
