/*
 * At construction one collection starts in viewModelScope and runs until that scope is cancelled.
 * Global states that MeasurementStateEqualityComparator finds equal to the previous one are
 * skipped. The rest go through SyvoTraFlowCollector with the mapper, and what it emits becomes
 * viewState, which NorteTixAction collects.
 */
package syvotra

import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.measurement.ui.MeasurementBaseViewModel
import app.measurement.ui.Weight
import app.premium.measurement.MeasurementStateEqualityComparator
import app.redux.ActionDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Turns the global measurement state into the weight step's props; empty until the store's first
 * state is mapped.
 */
internal class SyvoTraViewModel(
    private val globalStore: GlobalStateMachine,
    val viewStateMapper: SyvoTraViewStateMapper,
    actionDispatcher: ActionDispatcher,
) : MeasurementBaseViewModel(actionDispatcher) {

    val viewState = MutableStateFlow(Weight())

    init {
        viewModelScope.launch {
            // Each value the collector emits is cast to Weight with no fallback.
            globalStore.state
                .distinctUntilChanged(MeasurementStateEqualityComparator())
                .collect(SyvoTraFlowCollector(FlowCollector<Any?> { viewState.value = it as Weight }, viewStateMapper))
        }
    }
}
