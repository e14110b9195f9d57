/*
 * Filters a shared effect stream down to ProgramEquipmentSwitchConfirmation values and drops all
 * others, so PickedUiEffectFlow wraps only those.
 */
package app.compose.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import ui.plan.ProgramEquipmentSwitchConfirmation

internal class UiEffectFlow(private val source: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Since source is a SharedFlow, this collect never returns normally; it runs until the
        // collecting coroutine is cancelled.
        source.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    when (value) {
                        is ProgramEquipmentSwitchConfirmation -> collector.emit(value)
                    }
                }
            }
        )
    }
}
