/*
 * Narrows a stream of UiEffect values to those that are PermissionState. Each collect collects the
 * wrapped source's delegate again, and all other effects are dropped.
 */
package feature.healthconnect.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flow.Job
import permission.PermissionState
import redux.UiEffect

internal class UiEffectFlow(
    private val uiEffectFlow: Job<UiEffect>,
) : Flow<PermissionState> {
    override suspend fun collect(collector: FlowCollector<PermissionState>) {
        uiEffectFlow.delegate.collect(UiEffectCollector(collector))
    }

    class UiEffectCollector<T>(
        private val collector: FlowCollector<T>,
    ) : FlowCollector<UiEffect> {
        override suspend fun emit(value: UiEffect) {
            // Non-permission effects are dropped without error, so a downstream collector sees
            // nothing until a PermissionState is emitted.
            if (value is PermissionState) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(value as T)
            }
        }
    }
}
