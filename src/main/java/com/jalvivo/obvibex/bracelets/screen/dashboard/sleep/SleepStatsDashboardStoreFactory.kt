/*
 * Builds a SleepStatsDashboardStore from the global store's state and a SleepDashboardStateMapper
 * that pairs the view-state mapper with the given callSource.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import sleep.dashboard.ScreenDependencies
import sleep.dashboard.SleepDashboardStateMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStatsDashboardViewStateMapper

internal class SleepStatsDashboardStoreFactory(
    val dependencies: ScreenDependencies
) : SleepStatsDashboardStore.Factory {

    override fun create(callSource: SleepDashboardCallSource): SleepStatsDashboardStore {
        // Both providers are queried on each create call.
        val globalStore = dependencies.provider.get()
        // The cast throws ClassCastException if the provided mapper is any other type.
        val mapper = dependencies.mapper.get() as SleepStatsDashboardViewStateMapper
        return SleepStatsDashboardStore(
            globalStore.state,
            SleepDashboardStateMapper(mapper, callSource)
        )
    }
}
