/*
 * Keeps a state flow of hips screen props in step with the global store. On creation it starts
 * collecting in viewModelScope, so the collection ends when the view model is cleared. Each
 * relevant global change is mapped to props by StateMappingCollector and written into state. The
 * collector reads viewStateMapper from this view model, which is why that field is internal.
 */
package app.telneto.hips

import app.redux.ActionDispatcher
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.measurement.HeightUnit
import app.measurement.ui.MeasurementBaseViewModel
import app.measurement.ui.HipsProps
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.Logger2

class MeasurementHipsViewModel @Inject constructor(
    private val globalStore: GlobalStateMachine,
    internal val viewStateMapper: ViewStateMapper,
    actionDispatcher: ActionDispatcher,
) : MeasurementBaseViewModel(actionDispatcher) {

    /**
     * Starts in centimeters, with every other field at its HipsProps default, until the first
     * global state has been mapped.
     */
    val state: MutableStateFlow<HipsProps> =
        MutableStateFlow(
            HipsProps(
                lengthMetrics = HeightUnit.Centimeters,
            )
        )

    init {
        viewModelScope.launch {
            // Only updates that change the user or telneTo state pass through; any other global
            // update would just map to the same props again.
            globalStore.state
                .distinctUntilChanged { old, new ->
                    old.userState == new.userState && old.telneToState == new.telneToState
                }
                .collect(
                    StateMappingCollector(
                        FlowCollector { viewState ->
                            Logger2.tag("premPack")
                            Logger2.debug("View state: $viewState")
                            state.value = viewState
                        },
                        this@MeasurementHipsViewModel,
                    )
                )
        }
    }
}
