/*
 * Defines a view model that derives AddOrEditSleepDataPointViewState from the global state flow
 * through a supplied mapper, along with the factory contract used to create it.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.sleep.modify.AddOrEditSleepDataPointViewState

internal class AddOrEditSleepDataPointStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> AddOrEditSleepDataPointViewState,
) : MappedStateViewModel<GlobalState, AddOrEditSleepDataPointViewState>(stateFlow, mapper) {

    /**
     * A fun interface, so it can be given as a lambda.
     */
    fun interface Factory {
        /**
         * dataPointId may be null; the source and callSource are required.
         */
        fun create(
            dataPointId: String?,
            addOrEditSleepDataPointSource: AddOrEditSleepDataPointSource,
            callSource: SleepDashboardCallSource
        ): AddOrEditSleepDataPointStore
    }
}
