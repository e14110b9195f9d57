/*
 * Wraps each value from UiEffectFlow in a UiEffectIdentity, so collectors get a typed stream of
 * firmware update effects.
 */
package app.actions

import redux.UiEffect
import app.factories3.UiEffectIdentity
import app.firmware.state.FirmwareUpdateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiEffectMappingFlow(
    private val flow: UiEffectFlow
) : Flow<UiEffectIdentity<FirmwareUpdateState>> {

    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<FirmwareUpdateState>>) {
        flow.collect(UiEffectWrappingCollector(collector))
    }

    class UiEffectWrappingCollector(
        private val collector: FlowCollector<UiEffectIdentity<FirmwareUpdateState>>,
    ) : FlowCollector<Any> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any) {
            // The cast to UiEffect throws if a value is not one and ends collection. The second
            // cast is unchecked and only changes the generic type.
            collector.emit(UiEffectIdentity(value as UiEffect) as UiEffectIdentity<FirmwareUpdateState>)
        }
    }
}
