/*
 * Wraps each PermissionState that comes out of a UiEffectFlow in a UiEffectIdentity. Every collect
 * subscribes to the source again through a fresh wrapping collector.
 */
package feature.healthconnect.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import permission.PermissionState
import app.factories3.UiEffectIdentity

internal class FilteredStateFlow(
    private val source: UiEffectFlow,
) : Flow<UiEffectIdentity<PermissionState>> {
    override suspend fun collect(collector: FlowCollector<UiEffectIdentity<PermissionState>>) {
        source.collect(FilteredStateFlowCollector(collector))
    }

    class FilteredStateFlowCollector(
        private val collector: FlowCollector<UiEffectIdentity<PermissionState>>,
    ) : FlowCollector<PermissionState> {
        /**
         * Forwards every value downstream wrapped; nothing is filtered or dropped at this stage.
         */
        override suspend fun emit(value: PermissionState) {
            collector.emit(UiEffectIdentity(value))
        }
    }
}
