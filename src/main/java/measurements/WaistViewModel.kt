/*
 * The view model for the waist step starts with props in inches. On creation it subscribes to the
 * global store in viewModelScope and skips states the comparator finds unchanged. It maps the
 * remaining states to props and writes them into viewState.
 */
package measurements

import app.redux.ActionDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.measurement.ui.MeasurementBaseViewModel
import app.measurement.ui.WaistProps
import app.chat.factory.GlobalStateMachine
import app.measurement.HeightUnit as LengthUnit

internal class WaistViewModel(
    val globalStore: GlobalStateMachine,
    val viewStateMapper: WaistStateMapper,
    actionDispatcher: ActionDispatcher
) : MeasurementBaseViewModel(actionDispatcher) {

    /**
     * This initial value holds until the first global state passes through the pipeline.
     */
    val viewState = MutableStateFlow(
        WaistProps(
            lengthMetrics = LengthUnit.Inches
        )
    )

    init {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            globalStore.state
                .distinctUntilChanged { old, new ->
                    WaistStateComparator().invoke(old, new)
                }
                .collect(WaistStateMapCollector(WaistStateCollector(this@WaistViewModel), this@WaistViewModel))
        }
    }
}
