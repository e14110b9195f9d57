/*
 * Keeps the chest-measurement screen props in a state flow: on creation it collects the global
 * store, skips states the measurement comparator deems unchanged, and lets ViewStateFlowMapper
 * turn each remaining state into ChestProps, which it logs and stores.
 */
package app.premium.measurement

import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.measurement.HeightUnit
import app.measurement.ui.ChestProps
import app.measurement.ui.MeasurementBaseViewModel
import app.redux.ActionDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.Logger2

class DradaRaViewModel(
    private val globalStore: GlobalStateMachine,
    val viewStateMapper: ViewStateMapper,
    actionDispatcher: ActionDispatcher
) : MeasurementBaseViewModel(actionDispatcher) {

    /**
     * Declared before the init block so it already exists when the collector, which may run at
     * once on viewModelScope's immediate main dispatcher, writes to it.
     */
    val state = MutableStateFlow(
        ChestProps(
            lengthMetrics = HeightUnit.Inches // choosed inches by default
        )
    )

    init {
        viewModelScope.launch {
            globalStore.state
                .distinctUntilChanged(MeasurementStateEqualityComparator())
                .collect(ViewStateFlowMapper(
                    downstream = { viewState ->
                        Logger2.tag("premPack")
                        Logger2.d("View state: $viewState")
                        state.value = viewState
                    },
                    viewModel = this@DradaRaViewModel)
                )
        }
    }

}
