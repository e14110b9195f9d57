/*
 * Adapts the filtered effect flow into a typed stream. Each upstream value is cast to UiEffect,
 * wrapped in UiEffectIdentity and re-emitted to the collector. The type parameter is asserted by
 * an unchecked cast.
 */
package app.compose.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import redux.UiEffect
import app.factories3.UiEffectIdentity
import ui.plan.ProgramEquipmentSwitchConfirmation

internal class PickedUiEffectFlow(
    private val upstream: UiEffectFlow
) : Flow<UiEffectIdentity<ProgramEquipmentSwitchConfirmation>> {
    override suspend fun collect(
        collector: FlowCollector<UiEffectIdentity<ProgramEquipmentSwitchConfirmation>>
    ) = upstream.collect(
        object : FlowCollector<Any?> {
            // The generic cast isn't checked at runtime; only the UiEffect cast is, and it throws
            // ClassCastException for any other value.
            @Suppress("UNCHECKED_CAST")
            override suspend fun emit(value: Any?) = collector.emit(
                UiEffectIdentity(value as UiEffect) as UiEffectIdentity<ProgramEquipmentSwitchConfirmation>
            )
        }
    )
}
