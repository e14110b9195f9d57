/*
 * View model whose screen state is derived from the global state flow by a mapping function,
 * through MappedStateViewModel.
 */
package com.jalvivo.obvibex.landatix.ui.synchealthconnect

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import app.compose2.MappedStateViewModel
import feature.healthconnect.sync.SyncHealthConnectViewState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

internal class SyncHealthConnectViewModel constructor(
    globalStore: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> SyncHealthConnectViewState,
) : MappedStateViewModel<GlobalState, SyncHealthConnectViewState>(
    globalStore,
    stateMapper,
) {
    /**
     * Lets the call source be supplied at creation time, because it comes from navigation
     * arguments rather than injection.
     */
    internal interface ViewModelFactory {
        fun create(callSource: HealthConnectCallSource): SyncHealthConnectViewModel
    }
}
