/*
 * Injected implementation of the view model factory, which builds each view model from
 * SyncHealthConnectDependencies.
 */
package com.jalvivo.obvibex.landatix.ui.synchealthconnect

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnectsync.SyncHealthConnectDependencies
import feature.healthconnect.sync.ViewStateMapper
import javax.inject.Inject

internal class SyncHealthConnectViewModelFactoryImpl @Inject constructor(
    private val dependencies: SyncHealthConnectDependencies,
) : SyncHealthConnectViewModel.ViewModelFactory {

    override fun create(callSource: HealthConnectCallSource): SyncHealthConnectViewModel =
        with(dependencies) {
            // Both dependencies are read through get() on every create call, and callSource is
            // bound into ViewStateMapper so the mapped state depends on where the screen was
            // opened from.
            SyncHealthConnectViewModel(
                globalStore = globalStore.get().state,
                stateMapper = ViewStateMapper(viewStateMapper.get(), callSource)
            )
        }
}
