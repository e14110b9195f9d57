/*
 * Flow that routes upstream effects through UiEffectFlowCollector, so only PickedEffect values
 * reach the collector.
 */
package dalnolor.cyclesettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiEffectFlow(private val effects: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        effects.collect(UiEffectFlowCollector(collector))
    }
}
