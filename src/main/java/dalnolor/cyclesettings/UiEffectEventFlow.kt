package dalnolor.cyclesettings

import app.factories3.UiEffectIdentity
import periodsave.QuameVexSaveUiEffect as PickedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each picked effect of [upstream] as an event (UiEffectIdentity: two events of one effect stay apart), the form
 * CycleSettingsContent hands the screen. Written from its caller, like PickedUiEffectFlow beside the program settings.
 */
internal class UiEffectEventFlow(private val upstream: UiEffectFlow) : Flow<UiEffectIdentity<PickedEffect>> {
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<PickedEffect>>) =
        upstream.collect { value -> collector.emit(UiEffectIdentity(value as PickedEffect)) }
}
