/*
 * Creates AddOrEditSleepDataPointStore instances by taking the global state from one provider and
 * wrapping a mapper from another in a lambda that also supplies the creation arguments.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import app.sleep.modify.SleepFactory
import app.sleep.modify.map

internal class AddOrEditSleepDataPointStoreFactory(
    val dependencies: SleepFactory
) : AddOrEditSleepDataPointStore.Factory {

    override fun create(
        dataPointId: String?,
        addOrEditSleepDataPointSource: AddOrEditSleepDataPointSource,
        callSource: SleepDashboardCallSource
    ): AddOrEditSleepDataPointStore {
        val globalStore = dependencies.globalStateMachineProvider.get()
        val mapper = dependencies.sleepDependenciesFactory.get()
        // The lambda captures dataPointId, the source and callSource, so every global state the
        // store maps uses the values fixed at creation.
        return AddOrEditSleepDataPointStore(
            globalStore.state,
            { state ->
                mapper.map(
                    state,
                    dataPointId,
                    addOrEditSleepDataPointSource,
                    callSource
                )
            }
        )
    }
}
