/*
 * A cold filtering flow. Each collect starts a new collection of upstream and keeps only
 * ErrorEffect values, passing them on unchanged and in order.
 */
package scale.chats.consent

import app.error.ErrorEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Forwards only the upstream emissions that are [ErrorEffect]s.
 */
class PickUiEffectFlow(
    val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            collector = PickUiEffectCollector<Any?>(collector),
        )
    }

    class PickUiEffectCollector<T>(
        val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null value fails the is check, so null emissions are dropped as well.
            if (value is ErrorEffect) {
                downstream.emit(value)
            }
        }
    }
}
