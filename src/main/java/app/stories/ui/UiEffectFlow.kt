package app.stories.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pickeffect.PickEffect
import qg2.y1_2

internal class UiEffectFlow(
    private val upstream: y1_2,
) : Flow<Any> {
    // Picks only PickEffect-type effects
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.a.collect(PickUiEffectCollector(collector))

    class PickUiEffectCollector(
        private val downstream: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is PickEffect) {
                downstream.emit(value)
            }
        }
    }
}
