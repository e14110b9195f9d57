/*
 * Wraps each UI effect from UiEffectFlow in a UiEffectIdentity, so collectors receive typed
 * wrappers instead of bare values.
 */
package app.stories.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import redux.UiEffect as PickEffect
import app.factories3.UiEffectIdentity

internal class WrappedUiEffectFlow(
    private val upstream: UiEffectFlow,
) : Flow<UiEffectIdentity<PickEffect>> {
    /**
     * Collecting subscribes through UiEffectFlow's filter, so its filtering runs before the
     * wrapping below.
     */
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<PickEffect>>) =
        upstream.collect(WrappedUiEffectCollector(collector))

    /**
     * The cast in emit holds only because the sole upstream, UiEffectFlow, forwards nothing but UI
     * effect values.
     */
    class WrappedUiEffectCollector(
        private val downstream: FlowCollector<UiEffectIdentity<PickEffect>>,
    ) : FlowCollector<Any> {
        // Wraps each PickEffect in a UiEffectIdentity
        override suspend fun emit(value: Any) = downstream.emit(UiEffectIdentity(value as PickEffect))
    }
}
