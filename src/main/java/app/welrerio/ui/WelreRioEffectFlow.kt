/*
 * Adapts PickUiEffectFlow into a typed effect flow by wrapping each billing event in a
 * UiEffectIdentity before passing it on. Order is kept, and each collect starts a new upstream
 * collection.
 */
package app.welrerio.ui

import app.factories3.UiEffectIdentity
import billing.events.BillingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WelreRioEffectFlow(private val upstream: PickUiEffectFlow) :
    Flow<UiEffectIdentity<BillingEvent>> {
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<BillingEvent>>) {
        upstream.collect(
            object : FlowCollector<Any> {
                override suspend fun emit(value: Any) {
                    // Upstream yields only BillingEvent values; anything else throws
                    // ClassCastException and ends collection.
                    val effect = value as BillingEvent
                    collector.emit(UiEffectIdentity(effect))
                }
            }
        )
    }
}
